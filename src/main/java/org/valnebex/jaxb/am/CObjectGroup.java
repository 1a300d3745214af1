/*
 * Declares the object group constraint type with no fields of its own. Only what it inherits from
 * ArchetypeConstraint is read or written.
 */
package org.valnebex.jaxb.am;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for C_OBJECT_GROUP complex type. None of its content is bound.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "C_OBJECT_GROUP")
public class CObjectGroup extends ArchetypeConstraint implements Serializable {
    private static final long serialVersionUID = 0L;
}

/*
 * Binds an attribute constraint on a single-valued attribute. It adds no fields, so unlike
 * CMultipleAttribute it carries no cardinality element.
 */
package org.valnebex.jaxb.am;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for C_SINGLE_ATTRIBUTE complex type: an attribute holding one RM object; its children
 * are alternatives.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "C_SINGLE_ATTRIBUTE")
public class CSingleAttribute extends CAttribute implements Serializable {
    private static final long serialVersionUID = 0L;
}

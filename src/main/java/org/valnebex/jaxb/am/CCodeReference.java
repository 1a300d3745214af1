/*
 * Marks a code phrase constraint given by reference. It adds no fields, so it reads and writes
 * exactly the terminology id and code list it inherits.
 */
package org.valnebex.jaxb.am;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for C_CODE_REFERENCE complex type, a code phrase constraint given by reference.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "C_CODE_REFERENCE")
public class CCodeReference extends CCodePhrase implements Serializable {
    private static final long serialVersionUID = 0L;
}

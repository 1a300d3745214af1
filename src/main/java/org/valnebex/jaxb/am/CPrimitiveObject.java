/*
 * Wraps one primitive constraint as an object constraint. The inherited C_OBJECT elements come
 * first, then a single item element.
 */
package org.valnebex.jaxb.am;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for C_PRIMITIVE_OBJECT complex type. The primitive constraint itself (C_BOOLEAN,
 * C_STRING, ...) is its item.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "C_PRIMITIVE_OBJECT", propOrder = { "item" })
public class CPrimitiveObject extends CObject implements Serializable {

    private static final long serialVersionUID = 0L;

    // Declared as the abstract CPrimitive. For an instance to be built, the item element must
    // carry an xsi:type naming one of the registered subclasses.
    @XmlElement(required = true)
    protected CPrimitive item;

    public CPrimitive getItem() {
        return item;
    }

    public void setItem(CPrimitive value) {
        this.item = value;
    }

}

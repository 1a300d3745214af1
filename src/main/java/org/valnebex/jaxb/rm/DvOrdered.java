/*
 * Abstract DV_ORDERED base that gives every ordered value an optional normal range. XmlSeeAlso
 * registers DvOrdinal and DvQuantified, and their subtypes write normal_range before their own
 * elements.
 */
package org.valnebex.jaxb.rm;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DV_ORDERED", propOrder = {
    "normalRange"
})
@XmlSeeAlso({
    DvOrdinal.class,
    DvQuantified.class
})
public abstract class DvOrdered
    extends DataValue
    implements Serializable
{

    private static final long serialVersionUID = 0L;
    // Stays null when the element is absent. The interval's bounds are not checked against this
    // value's own subtype.
    @XmlElement(name = "normal_range")
    protected DvInterval normalRange;

    public DvInterval getNormalRange() {
        return normalRange;
    }

    public void setNormalRange(DvInterval value) {
        this.normalRange = value;
    }

}

/*
 * Binds a measured amount under DV_QUANTITY as a double magnitude, a units string and an optional
 * precision, written in that order.
 */
package org.valnebex.jaxb.rm;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DV_QUANTITY", propOrder = {
    "magnitude",
    "units",
    "precision"
})
public class DvQuantity
    extends DvAmount
    implements Serializable
{

    private static final long serialVersionUID = 0L;
    // Primitive double, so an unset magnitude reads 0.0 and is always written.
    @XmlElement(required = true)
    protected double magnitude;
    @XmlElement(required = true)
    protected String units;
    // Boxed, so an absent precision stays null; the value is never applied to magnitude when
    // either one is set or read.
    protected Integer precision;

    public double getMagnitude() {
        return magnitude;
    }

    public void setMagnitude(double value) {
        this.magnitude = value;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String value) {
        this.units = value;
    }

    public Integer getPrecision() {
        return precision;
    }

    public void setPrecision(Integer value) {
        this.precision = value;
    }

}

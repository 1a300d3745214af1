package org.valnebex.jaxb.rm;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The type name keeps its own spelling and must match the schema name exactly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IntervalOfInteger", propOrder = {
    "lower",
    "upper"
})
public class IntervalOfInteger
    extends Interval
    implements Serializable
{

    private static final long serialVersionUID = 0L;
    // Boxed, so either bound is null when its element is absent. Nothing checks lower <= upper, so
    // lower 5 with upper 2 is kept as given.
    protected Integer lower;
    protected Integer upper;

    public IntervalOfInteger() {
    }

    /**
     * Copies the four flags and both bounds of other.
     */
    public IntervalOfInteger(IntervalOfInteger other) {
        this.lowerIncluded = other.lowerIncluded;
        this.upperIncluded = other.upperIncluded;
        this.lowerUnbounded = other.lowerUnbounded;
        this.upperUnbounded = other.upperUnbounded;
        this.lower = other.lower;
        this.upper = other.upper;
    }

    /**
     * Gets the value of the lower property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLower() {
        return lower;
    }

    /**
     * Sets the value of the lower property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLower(Integer value) {
        this.lower = value;
    }

    /**
     * Gets the value of the upper property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getUpper() {
        return upper;
    }

    /**
     * Sets the value of the upper property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setUpper(Integer value) {
        this.upper = value;
    }

}

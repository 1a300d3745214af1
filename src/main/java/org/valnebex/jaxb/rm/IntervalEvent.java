package org.valnebex.jaxb.rm;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * These elements follow those inherited from Event and Locatable.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "INTERVAL_EVENT", propOrder = {
    "width",
    "sampleCount",
    "mathFunction"
})
public class IntervalEvent
    extends Event
    implements Serializable
{

    private static final long serialVersionUID = 0L;
    @XmlElement(required = true)
    protected DvDuration width;
    // Boxed, so an absent element reads as null. Unboxing it to int without a check throws
    // NullPointerException.
    @XmlElement(name = "sample_count")
    protected Integer sampleCount;
    // width and mathFunction are required in the schema, but their setters take null.
    @XmlElement(name = "math_function", required = true)
    protected DvCodedText mathFunction;

    /**
     * Gets the value of the width property.
     * 
     * @return
     *     possible object is
     *     {@link DvDuration }
     *     
     */
    public DvDuration getWidth() {
        return width;
    }

    /**
     * Sets the value of the width property.
     * 
     * @param value
     *     allowed object is
     *     {@link DvDuration }
     *     
     */
    public void setWidth(DvDuration value) {
        this.width = value;
    }

    /**
     * Gets the value of the sampleCount property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getSampleCount() {
        return sampleCount;
    }

    /**
     * Sets the value of the sampleCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setSampleCount(Integer value) {
        this.sampleCount = value;
    }

    /**
     * Gets the value of the mathFunction property.
     * 
     * @return
     *     possible object is
     *     {@link DvCodedText }
     *     
     */
    public DvCodedText getMathFunction() {
        return mathFunction;
    }

    /**
     * Sets the value of the mathFunction property.
     * 
     * @param value
     *     allowed object is
     *     {@link DvCodedText }
     *     
     */
    public void setMathFunction(DvCodedText value) {
        this.mathFunction = value;
    }

}

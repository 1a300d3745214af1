/*
 * Describes an interval whose bounds are DvOrdered values, so any ordered subtype can serve as a
 * bound. DvOrdered in turn holds a DvInterval as its normal range, which makes the two types nest
 * within each other in the XML.
 */
package org.valnebex.jaxb.rm;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An interval of two ordered values, e.g. a normal range. The included flags are boxed and stay null
 * when absent; the unbounded flags default to false.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DV_INTERVAL", propOrder = {
    "lower",
    "upper",
    "lowerIncluded",
    "upperIncluded",
    "lowerUnbounded",
    "upperUnbounded"
})
public class DvInterval
    extends DataValue
    implements Serializable
{

    private static final long serialVersionUID = 0L;
    // Optional and may be null. Nothing here checks that lower and upper are the same subtype or
    // that lower does not exceed upper.
    protected DvOrdered lower;
    protected DvOrdered upper;
    @XmlElement(name = "lower_included")
    protected Boolean lowerIncluded;
    @XmlElement(name = "upper_included")
    protected Boolean upperIncluded;
    // Nothing ties this flag to lower: lower may be set while the flag is true, or be null while
    // it is false, and either state is written as given.
    @XmlElement(name = "lower_unbounded", required = true)
    protected boolean lowerUnbounded;
    @XmlElement(name = "upper_unbounded", required = true)
    protected boolean upperUnbounded;

    public DvOrdered getLower() {
        return lower;
    }

    public void setLower(DvOrdered value) {
        this.lower = value;
    }

    public DvOrdered getUpper() {
        return upper;
    }

    public void setUpper(DvOrdered value) {
        this.upper = value;
    }

    // Returns the boxed field directly, so unboxing the result into a boolean throws
    // NullPointerException when the element was absent.
    public Boolean isLowerIncluded() {
        return lowerIncluded;
    }

    public void setLowerIncluded(Boolean value) {
        this.lowerIncluded = value;
    }

    public Boolean isUpperIncluded() {
        return upperIncluded;
    }

    public void setUpperIncluded(Boolean value) {
        this.upperIncluded = value;
    }

    public boolean isLowerUnbounded() {
        return lowerUnbounded;
    }

    public void setLowerUnbounded(boolean value) {
        this.lowerUnbounded = value;
    }

    public boolean isUpperUnbounded() {
        return upperUnbounded;
    }

    public void setUpperUnbounded(boolean value) {
        this.upperUnbounded = value;
    }

}

/*
 * Abstract JAXB base for the typed intervals, whose XmlSeeAlso registers the six subclasses so a
 * property declared as Interval is bound to whichever concrete kind the document names. Each
 * subclass adds only its typed bounds, and all share the flags declared here.
 */
package org.valnebex.jaxb.rm;

import com.melrotor.version.rm.RmVersion;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base of the primitive intervals. Its four flags are written before the subclass's lower and upper.
 * The included flags are boxed and stay null when absent; the unbounded flags default to false.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Interval", propOrder = {
    "lowerIncluded",
    "upperIncluded",
    "lowerUnbounded",
    "upperUnbounded"
})
@XmlSeeAlso({
    IntervalOfInteger.class,
    IntervalOfReal.class,
    IntervalOfDate.class,
    IntervalOfDateTime.class,
    IntervalOfTime.class,
    IntervalOfDuration.class
})
public abstract class Interval
    extends RmVersion
    implements Serializable
{

    private static final long serialVersionUID = 0L;
    @XmlElement(name = "lower_included")
    protected Boolean lowerIncluded;
    @XmlElement(name = "upper_included")
    protected Boolean upperIncluded;
    // As a required primitive this flag is always written out, as false when never set, unlike the
    // included flags, which are left out while null.
    @XmlElement(name = "lower_unbounded", required = true)
    protected boolean lowerUnbounded;
    @XmlElement(name = "upper_unbounded", required = true)
    protected boolean upperUnbounded;

    // Returns the boxed value, so a caller unboxing it into a boolean gets a NullPointerException
    // when the flag was absent.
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

/*
 * Binds a date-time constraint held by a primitive object: pattern, range and assumed value,
 * marshalled in that order. Pattern and range keep their Java field names as element names.
 */
package org.valnebex.jaxb.am;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.valnebex.jaxb.rm.IntervalOfDateTime;

/**
 * Java class for C_DATE_TIME complex type. The range bounds and the assumed value are
 * kept as the strings of the template.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "C_DATE_TIME", propOrder = { "pattern", "range", "assumedValue" })
public class CDateTime extends CPrimitive implements Serializable {

    private static final long serialVersionUID = 0L;

    protected String pattern;
    protected IntervalOfDateTime range;
    // Mapped to assumed_value and kept as a plain string. The setter stores any value, including
    // one outside the range, because nothing in this class checks the two against each other.
    @XmlElement(name = "assumed_value")
    protected String assumedValue;

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String value) {
        this.pattern = value;
    }

    public IntervalOfDateTime getRange() {
        return range;
    }

    public void setRange(IntervalOfDateTime value) {
        this.range = value;
    }

    public String getAssumedValue() {
        return assumedValue;
    }

    public void setAssumedValue(String value) {
        this.assumedValue = value;
    }

}

/*
 * Binds a date constraint held by a primitive object: an optional pattern, a date interval and an
 * assumed value, written in that order. With none of the three set, the element carries no child
 * content of its own.
 */
package org.valnebex.jaxb.am;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.valnebex.jaxb.rm.IntervalOfDate;

/**
 * Java class for C_DATE complex type. The range bounds and the assumed value are
 * kept as the strings of the template.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "C_DATE", propOrder = { "pattern", "range", "assumedValue" })
public class CDate extends CPrimitive implements Serializable {

    private static final long serialVersionUID = 0L;

    protected String pattern;
    protected IntervalOfDate range;
    // Written as assumed_value. The string is never parsed into a date, and nothing here compares
    // it with the range or the pattern.
    @XmlElement(name = "assumed_value")
    protected String assumedValue;

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String value) {
        this.pattern = value;
    }

    public IntervalOfDate getRange() {
        return range;
    }

    public void setRange(IntervalOfDate value) {
        this.range = value;
    }

    public String getAssumedValue() {
        return assumedValue;
    }

    public void setAssumedValue(String value) {
        this.assumedValue = value;
    }

}

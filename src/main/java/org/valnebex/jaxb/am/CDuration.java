/*
 * Binds a duration constraint held by a primitive object: pattern, range and assumed value,
 * marshalled in that order. The unannotated fields take their field names as element names.
 */
package org.valnebex.jaxb.am;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.valnebex.jaxb.rm.IntervalOfDuration;

/**
 * Java class for C_DURATION complex type. The range bounds and the assumed value are
 * kept as the strings of the template.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "C_DURATION", propOrder = { "pattern", "range", "assumedValue" })
public class CDuration extends CPrimitive implements Serializable {

    private static final long serialVersionUID = 0L;

    protected String pattern;
    protected IntervalOfDuration range;
    // Written as assumed_value and held unparsed. The setter accepts any string, and no code here
    // checks that it lies inside the range or matches the pattern.
    @XmlElement(name = "assumed_value")
    protected String assumedValue;

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String value) {
        this.pattern = value;
    }

    public IntervalOfDuration getRange() {
        return range;
    }

    public void setRange(IntervalOfDuration value) {
        this.range = value;
    }

    public String getAssumedValue() {
        return assumedValue;
    }

    public void setAssumedValue(String value) {
        this.assumedValue = value;
    }

}

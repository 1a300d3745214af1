/*
 * Binds a cardinality as two flags and an interval, written as is_ordered, is_unique and interval.
 */
package org.valnebex.jaxb.am;

import com.melrotor.version.am.AmVersion;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.valnebex.jaxb.rm.IntervalOfInteger;

/**
 * Java class for CARDINALITY complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CARDINALITY", propOrder = { "ordered", "unique", "interval" })
public class Cardinality extends AmVersion implements Serializable {

    private static final long serialVersionUID = 0L;

    // A primitive boolean, so an absent is_ordered element reads as false. On output the element
    // is always written, never omitted.
    @XmlElement(name = "is_ordered")
    protected boolean ordered;
    // Follows the same rule as is_ordered: it reads as false when the element is absent and is
    // always present on output.
    @XmlElement(name = "is_unique")
    protected boolean unique;
    // Holds the bounds on the number of members. The required flag affects only the schema, so the
    // field can be null after reading.
    @XmlElement(required = true)
    protected IntervalOfInteger interval;

    public boolean isOrdered() {
        return ordered;
    }

    public void setOrdered(boolean value) {
        this.ordered = value;
    }

    public boolean isUnique() {
        return unique;
    }

    public void setUnique(boolean value) {
        this.unique = value;
    }

    public IntervalOfInteger getInterval() {
        return interval;
    }

    public void setInterval(IntervalOfInteger value) {
        this.interval = value;
    }

}

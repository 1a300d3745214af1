/*
 * Holds the limits for one allowed unit of a quantity constraint. It has an optional magnitude
 * range, an optional precision range and the units string, marshalled in that order.
 */
package org.valnebex.jaxb.am;

import com.melrotor.version.am.AmVersion;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.valnebex.jaxb.rm.IntervalOfInteger;
import org.valnebex.jaxb.rm.IntervalOfReal;

/**
 * Java class for C_QUANTITY_ITEM complex type: magnitude and precision allowed for one unit.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "C_QUANTITY_ITEM", propOrder = { "magnitude", "precision", "units" })
public class CQuantityItem extends AmVersion implements Serializable {

    private static final long serialVersionUID = 0L;

    // A real-valued interval. When left null, no magnitude element is written.
    protected IntervalOfReal magnitude;
    // An integer interval. When null, marshalling omits the precision element just as it omits a
    // null magnitude.
    protected IntervalOfInteger precision;
    // The only element here marked required. Like the others it can still be null after reading a
    // document that omits it.
    @XmlElement(required = true)
    protected String units;

    public IntervalOfReal getMagnitude() {
        return magnitude;
    }

    public void setMagnitude(IntervalOfReal value) {
        this.magnitude = value;
    }

    public IntervalOfInteger getPrecision() {
        return precision;
    }

    public void setPrecision(IntervalOfInteger value) {
        this.precision = value;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String value) {
        this.units = value;
    }

}

/*
 * Binds a real-number constraint as a single optional range element. Unlike CInteger, it carries
 * no list of allowed values.
 */
package org.valnebex.jaxb.am;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.valnebex.jaxb.rm.IntervalOfReal;

/**
 * Java class for C_REAL complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "C_REAL", propOrder = { "range" })
public class CReal extends CPrimitive implements Serializable {

    private static final long serialVersionUID = 0L;

    // When this is null, marshalling writes no range element and the constraint has no child
    // content of its own.
    protected IntervalOfReal range;

    public IntervalOfReal getRange() {
        return range;
    }

    public void setRange(IntervalOfReal value) {
        this.range = value;
    }

}

/*
 * Binds an integer constraint that gives allowed values, a range, or both. When marshalled, the
 * list comes first and the range follows.
 */
package org.valnebex.jaxb.am;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.valnebex.jaxb.rm.IntervalOfInteger;

/**
 * Java class for C_INTEGER complex type: a list of allowed values or a range.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "C_INTEGER", propOrder = { "list", "range" })
public class CInteger extends CPrimitive implements Serializable {

    private static final long serialVersionUID = 0L;

    // Null until getList runs. Whether null or empty, the list writes no elements.
    protected List<Integer> list;
    protected IntervalOfInteger range;

    // Returns the mutable list created on first call; for the values 1, 2 and 3 it writes three
    // list elements in that order. An empty list together with a null range leaves the constraint
    // with no child elements.
    public List<Integer> getList() {
        if (list == null) {
            list = new ArrayList<Integer>();
        }
        return this.list;
    }

    public IntervalOfInteger getRange() {
        return range;
    }

    public void setRange(IntervalOfInteger value) {
        this.range = value;
    }

}

/*
 * Interval with numeric bounds held as boxed Float, so a missing bound stays null rather than
 * defaulting to 0; values carry only single precision.
 */
package org.valnebex.jaxb.rm;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IntervalOfReal", propOrder = {
    "lower",
    "upper"
})
public class IntervalOfReal
    extends Interval
    implements Serializable
{

    private static final long serialVersionUID = 0L;
    // Auto-unboxing a null bound into float throws NullPointerException, so callers must check for
    // null first.
    protected Float lower;
    protected Float upper;

    public Float getLower() {
        return lower;
    }

    public void setLower(Float value) {
        this.lower = value;
    }

    public Float getUpper() {
        return upper;
    }

    public void setUpper(Float value) {
        this.upper = value;
    }

}

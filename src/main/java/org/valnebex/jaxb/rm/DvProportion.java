/*
 * Binds a ratio under DV_PROPORTION as a float numerator and denominator, a BigInteger type and an
 * optional Integer precision, written in that element order.
 */
package org.valnebex.jaxb.rm;

import java.io.Serializable;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DV_PROPORTION", propOrder = {
    "numerator",
    "denominator",
    "type",
    "precision"
})
public class DvProportion
    extends DvAmount
    implements Serializable
{

    private static final long serialVersionUID = 0L;
    // A float keeps about seven significant digits, so a numerator of 16777217 is stored as
    // 16777216.
    @XmlElement(required = true)
    protected float numerator;
    // Zero is stored without complaint; dividing 1 by this 0 later as floats yields Infinity
    // rather than an exception.
    @XmlElement(required = true)
    protected float denominator;
    @XmlElement(required = true)
    protected BigInteger type;
    // Boxed, so an absent precision stays null and can be told apart from an explicit 0.
    protected Integer precision;

    public float getNumerator() {
        return numerator;
    }

    public void setNumerator(float value) {
        this.numerator = value;
    }

    public float getDenominator() {
        return denominator;
    }

    public void setDenominator(float value) {
        this.denominator = value;
    }

    public BigInteger getType() {
        return type;
    }

    public void setType(BigInteger value) {
        this.type = value;
    }

    public Integer getPrecision() {
        return precision;
    }

    public void setPrecision(Integer value) {
        this.precision = value;
    }

}

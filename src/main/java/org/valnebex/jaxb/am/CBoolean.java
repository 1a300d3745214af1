/*
 * JAXB binding of the C_BOOLEAN constraint: whether true is allowed, whether false is allowed and
 * an optional assumed value, written in the order true_valid, false_valid, assumed_value. Access
 * is by field, so JAXB reads and writes the fields directly and the accessors play no part in
 * binding.
 */
package org.valnebex.jaxb.am;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for C_BOOLEAN complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "C_BOOLEAN", propOrder = { "trueValid", "falseValid", "assumedValue" })
public class CBoolean extends CPrimitive implements Serializable {

    private static final long serialVersionUID = 0L;

    // Primitive booleans: a missing element reads as false.
    @XmlElement(name = "true_valid")
    protected boolean trueValid;
    @XmlElement(name = "false_valid")
    protected boolean falseValid;
    // Null when the element is absent.
    @XmlElement(name = "assumed_value")
    protected Boolean assumedValue;

    public boolean isTrueValid() {
        return trueValid;
    }

    public void setTrueValid(boolean value) {
        this.trueValid = value;
    }

    public boolean isFalseValid() {
        return falseValid;
    }

    public void setFalseValid(boolean value) {
        this.falseValid = value;
    }

    // Returns the boxed value, so null means no assumed value was given, and unboxing it without a
    // check throws NullPointerException.
    public Boolean isAssumedValue() {
        return assumedValue;
    }

    public void setAssumedValue(Boolean value) {
        this.assumedValue = value;
    }

}

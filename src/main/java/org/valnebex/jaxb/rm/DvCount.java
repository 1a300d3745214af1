/*
 * Holds a whole-number count as a primitive long under DV_COUNT.
 */
package org.valnebex.jaxb.rm;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DV_COUNT", propOrder = {
    "magnitude"
})
public class DvCount
    extends DvAmount
    implements Serializable
{

    private static final long serialVersionUID = 0L;
    // An unset count reads 0 and is always written. The long range reaches 9223372036854775807,
    // and negative values are stored unchanged.
    @XmlElement(required = true)
    protected long magnitude;

    public long getMagnitude() {
        return magnitude;
    }

    public void setMagnitude(long value) {
        this.magnitude = value;
    }

}

/*
 * Binds an ordinal as an int rank plus a DvCodedText symbol, and inherits the optional normal
 * range from DvOrdered.
 */
package org.valnebex.jaxb.rm;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DV_ORDINAL", propOrder = {
    "value",
    "symbol"
})
public class DvOrdinal
    extends DvOrdered
    implements Serializable
{

    private static final long serialVersionUID = 0L;
    // Primitive, so an unset rank reads 0 and is always written. Rank and symbol are stored
    // independently, with no check that they agree.
    @XmlElement(required = true)
    protected int value;
    @XmlElement(required = true)
    protected DvCodedText symbol;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public DvCodedText getSymbol() {
        return symbol;
    }

    public void setSymbol(DvCodedText value) {
        this.symbol = value;
    }

}

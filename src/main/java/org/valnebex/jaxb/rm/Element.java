/*
 * Binds an ELEMENT item holding a single DataValue, written before null_flavour. Because the field
 * is typed as DataValue, the concrete subtype is carried in the XML as xsi:type.
 */
package org.valnebex.jaxb.rm;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A leaf item. null_flavour says why value is missing; nothing here checks that only one is set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ELEMENT", propOrder = {
    "value",
    "nullFlavour"
})
public class Element
    extends Item
    implements Serializable
{

    private static final long serialVersionUID = 0L;
    // Not required, so null leaves the element out; any DataValue subtype can be assigned.
    protected DataValue value;
    @XmlElement(name = "null_flavour")
    protected DvCodedText nullFlavour;

    public DataValue getValue() {
        return value;
    }

    public void setValue(DataValue value) {
        this.value = value;
    }

    public DvCodedText getNullFlavour() {
        return nullFlavour;
    }

    public void setNullFlavour(DvCodedText value) {
        this.nullFlavour = value;
    }

}

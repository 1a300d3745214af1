package org.valnebex.jaxb.rm;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ITEM_SINGLE", propOrder = {
    "item"
})
public class ItemSingle
    extends ItemStructure
    implements Serializable
{

    private static final long serialVersionUID = 0L;
    // Holds exactly one Element. It is required in the schema, but setItem accepts null.
    @XmlElement(required = true)
    protected Element item;

    /**
     * Gets the value of the item property.
     * 
     * @return
     *     possible object is
     *     {@link Element }
     *     
     */
    public Element getItem() {
        return item;
    }

    /**
     * Sets the value of the item property.
     * 
     * @param value
     *     allowed object is
     *     {@link Element }
     *     
     */
    public void setItem(Element value) {
        this.item = value;
    }

}

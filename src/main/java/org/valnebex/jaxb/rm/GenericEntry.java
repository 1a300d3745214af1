package org.valnebex.jaxb.rm;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Extends ContentItem directly, not Entry, so none of Entry's elements such as language or subject
 * apply.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GENERIC_ENTRY", propOrder = {
    "data"
})
public class GenericEntry
    extends ContentItem
    implements Serializable
{

    private static final long serialVersionUID = 0L;
    // Typed as ItemTree, narrower than the ItemStructure used by Evaluation.
    @XmlElement(required = true)
    protected ItemTree data;

    /**
     * Gets the value of the data property.
     * 
     * @return
     *     possible object is
     *     {@link ItemTree }
     *     
     */
    public ItemTree getData() {
        return data;
    }

    /**
     * Sets the value of the data property.
     * 
     * @param value
     *     allowed object is
     *     {@link ItemTree }
     *     
     */
    public void setData(ItemTree value) {
        this.data = value;
    }

}

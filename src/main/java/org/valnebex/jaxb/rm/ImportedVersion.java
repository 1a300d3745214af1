package org.valnebex.jaxb.rm;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * item is written after the elements inherited from Version.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IMPORTED_VERSION", propOrder = {
    "item"
})
public class ImportedVersion
    extends Version
    implements Serializable
{

    private static final long serialVersionUID = 0L;
    // Holds an OriginalVersion. It is required for the schema only, as setItem accepts null.
    @XmlElement(required = true)
    protected OriginalVersion item;

    /**
     * Gets the value of the item property.
     * 
     * @return
     *     possible object is
     *     {@link OriginalVersion }
     *     
     */
    public OriginalVersion getItem() {
        return item;
    }

    /**
     * Sets the value of the item property.
     * 
     * @param value
     *     allowed object is
     *     {@link OriginalVersion }
     *     
     */
    public void setItem(OriginalVersion value) {
        this.item = value;
    }

}

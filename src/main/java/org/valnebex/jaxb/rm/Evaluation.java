package org.valnebex.jaxb.rm;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * data is written after all inherited Entry elements, since superclass properties come first.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EVALUATION", propOrder = {
    "data"
})
public class Evaluation
    extends CareEntry
    implements Serializable
{

    private static final long serialVersionUID = 0L;
    // required affects only the schema; setData accepts null.
    @XmlElement(required = true)
    protected ItemStructure data;

    /**
     * Gets the value of the data property.
     * 
     * @return
     *     possible object is
     *     {@link ItemStructure }
     *     
     */
    public ItemStructure getData() {
        return data;
    }

    /**
     * Sets the value of the data property.
     * 
     * @param value
     *     allowed object is
     *     {@link ItemStructure }
     *     
     */
    public void setData(ItemStructure value) {
        this.data = value;
    }

}

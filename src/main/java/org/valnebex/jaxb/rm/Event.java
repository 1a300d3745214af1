package org.valnebex.jaxb.rm;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * time, data and state follow the inherited Locatable elements in this order. Renaming a field
 * requires updating propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EVENT", propOrder = {
    "time",
    "data",
    "state"
})
@XmlSeeAlso({
    // Lets a context that knows only Event unmarshal its point and interval subtypes.
    PointEvent.class,
    IntervalEvent.class
})
public abstract class Event
    extends Locatable
    implements Serializable
{

    private static final long serialVersionUID = 0L;
    // time and data are marked required for the schema, yet their setters accept null.
    @XmlElement(required = true)
    protected DvDateTime time;
    @XmlElement(required = true)
    protected ItemStructure data;
    // Optional; null when the element is absent.
    protected ItemStructure state;

    /**
     * Gets the value of the time property.
     * 
     * @return
     *     possible object is
     *     {@link DvDateTime }
     *     
     */
    public DvDateTime getTime() {
        return time;
    }

    /**
     * Sets the value of the time property.
     * 
     * @param value
     *     allowed object is
     *     {@link DvDateTime }
     *     
     */
    public void setTime(DvDateTime value) {
        this.time = value;
    }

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

    /**
     * Gets the value of the state property.
     * 
     * @return
     *     possible object is
     *     {@link ItemStructure }
     *     
     */
    public ItemStructure getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *     allowed object is
     *     {@link ItemStructure }
     *     
     */
    public void setState(ItemStructure value) {
        this.state = value;
    }

}

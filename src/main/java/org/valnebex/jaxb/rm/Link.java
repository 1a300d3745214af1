package org.valnebex.jaxb.rm;

import com.melrotor.version.rm.RmVersion;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * All three elements are schema-required and written in this order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LINK", propOrder = {
    "meaning",
    "type",
    "target"
})
public class Link
    extends RmVersion
    implements Serializable
{

    private static final long serialVersionUID = 0L;
    // None of these setters checks for null.
    @XmlElement(required = true)
    protected DvText meaning;
    @XmlElement(required = true)
    protected DvText type;
    // Typed as DvEhrUri; nothing here validates its content.
    @XmlElement(required = true)
    protected DvEhrUri target;

    /**
     * Gets the value of the meaning property.
     * 
     * @return
     *     possible object is
     *     {@link DvText }
     *     
     */
    public DvText getMeaning() {
        return meaning;
    }

    /**
     * Sets the value of the meaning property.
     * 
     * @param value
     *     allowed object is
     *     {@link DvText }
     *     
     */
    public void setMeaning(DvText value) {
        this.meaning = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link DvText }
     *     
     */
    public DvText getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link DvText }
     *     
     */
    public void setType(DvText value) {
        this.type = value;
    }

    /**
     * Gets the value of the target property.
     * 
     * @return
     *     possible object is
     *     {@link DvEhrUri }
     *     
     */
    public DvEhrUri getTarget() {
        return target;
    }

    /**
     * Sets the value of the target property.
     * 
     * @param value
     *     allowed object is
     *     {@link DvEhrUri }
     *     
     */
    public void setTarget(DvEhrUri value) {
        this.target = value;
    }

}

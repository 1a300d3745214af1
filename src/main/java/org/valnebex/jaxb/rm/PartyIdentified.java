package org.valnebex.jaxb.rm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Identification by (optional) name and/or identifers
 * 
 * <p>Java class for PARTY_IDENTIFIED complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PARTY_IDENTIFIED"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schemas.valnebex.org/v1}PARTY_PROXY"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="name" type="{http://schemas.valnebex.org/v1}STRING" minOccurs="0"/&gt;
 *         &lt;element name="identifiers" type="{http://schemas.valnebex.org/v1}DV_IDENTIFIER" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PARTY_IDENTIFIED", propOrder = {
    "name",
    "identifiers"
})
@XmlSeeAlso({
    // PartyRelated is listed so that a slot typed PARTY_IDENTIFIED can unmarshal a PARTY_RELATED
    // through xsi:type.
    PartyRelated.class
})
public class PartyIdentified extends PartyProxy implements Serializable {

    private static final long serialVersionUID = 0L;
    // name is optional. Per the doc it may label the party even when identifiers are absent, so an
    // instance with neither name nor identifiers is still accepted.
    protected String name;
    protected List<DvIdentifier> identifiers;

    /**
     * Free-text label from participation data may be used for labelling, even if identifiers are null.
     * 
     * @return
     *     possible object is {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * List of identifiers may be empty.
     * 
     * Gets the value of the identifiers property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the identifiers property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIdentifiers().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DvIdentifier }
     * 
     * 
     */
    public List<DvIdentifier> getIdentifiers() {
        // The list is created on first access, so the getter never returns null. An empty list
        // writes no identifiers elements, matching minOccurs 0. Duplicate identifiers are kept as
        // added.
        if (identifiers == null) {
            identifiers = new ArrayList<DvIdentifier>();
        }
        return this.identifiers;
    }

}

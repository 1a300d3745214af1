package org.valnebex.jaxb.rm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, so unmarshalling bypasses the setters and the lazy list getter.
 * propOrder holds Java field names and fixes the element order. A renamed field must be renamed
 * here too. Subclass elements are written after these.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ENTRY", propOrder = {
    "language",
    "encoding",
    "subject",
    "provider",
    "otherParticipations",
    "workFlowId"
})
@XmlSeeAlso({
    // Listing the subtypes lets a context built from this class resolve their instances by
    // xsi:type.
    AdminEntry.class,
    CareEntry.class
})
public abstract class Entry
    extends ContentItem
    implements Serializable
{

    // The value is fixed, so adding or removing fields does not make deserialization reject older
    // streams.
    private static final long serialVersionUID = 0L;
    // required only shapes the schema. The setter accepts null and nothing here checks it.
    @XmlElement(required = true)
    protected CodePhrase language;
    @XmlElement(required = true)
    protected CodePhrase encoding;
    @XmlElement(required = true)
    protected PartyProxy subject;
    // With no explicit name, the element is named after the field, so renaming the field changes
    // the XML.
    protected PartyProxy provider;
    @XmlElement(name = "other_participations")
    protected List<Participation> otherParticipations;
    @XmlElement(name = "work_flow_id")
    protected ObjectRef workFlowId;

    /**
     * Gets the value of the language property.
     * 
     * @return
     *     possible object is
     *     {@link CodePhrase }
     *     
     */
    public CodePhrase getLanguage() {
        return language;
    }

    /**
     * Sets the value of the language property.
     * 
     * @param value
     *     allowed object is
     *     {@link CodePhrase }
     *     
     */
    public void setLanguage(CodePhrase value) {
        this.language = value;
    }

    /**
     * Gets the value of the encoding property.
     * 
     * @return
     *     possible object is
     *     {@link CodePhrase }
     *     
     */
    public CodePhrase getEncoding() {
        return encoding;
    }

    /**
     * Sets the value of the encoding property.
     * 
     * @param value
     *     allowed object is
     *     {@link CodePhrase }
     *     
     */
    public void setEncoding(CodePhrase value) {
        this.encoding = value;
    }

    /**
     * Gets the value of the subject property.
     * 
     * @return
     *     possible object is
     *     {@link PartyProxy }
     *     
     */
    public PartyProxy getSubject() {
        return subject;
    }

    /**
     * Sets the value of the subject property.
     * 
     * @param value
     *     allowed object is
     *     {@link PartyProxy }
     *     
     */
    public void setSubject(PartyProxy value) {
        this.subject = value;
    }

    /**
     * Gets the value of the provider property.
     * 
     * @return
     *     possible object is
     *     {@link PartyProxy }
     *     
     */
    public PartyProxy getProvider() {
        return provider;
    }

    /**
     * Sets the value of the provider property.
     * 
     * @param value
     *     allowed object is
     *     {@link PartyProxy }
     *     
     */
    public void setProvider(PartyProxy value) {
        this.provider = value;
    }

    /**
     * Gets the value of the otherParticipations property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the otherParticipations property.</p>
     * 
     * <p>For example, to add a new item, do as follows:</p>
     * <pre>
     *    getOtherParticipations().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Participation }
     * 
     * 
     */
    public List<Participation> getOtherParticipations() {
        // Created on first call so callers always get a non-null list. A null list and an empty
        // one both marshal as no elements.
        if (otherParticipations == null) {
            otherParticipations = new ArrayList<Participation>();
        }
        return this.otherParticipations;
    }

    /**
     * Gets the value of the workFlowId property.
     * 
     * @return
     *     possible object is
     *     {@link ObjectRef }
     *     
     */
    public ObjectRef getWorkFlowId() {
        return workFlowId;
    }

    /**
     * Sets the value of the workFlowId property.
     * 
     * @param value
     *     allowed object is
     *     {@link ObjectRef }
     *     
     */
    public void setWorkFlowId(ObjectRef value) {
        this.workFlowId = value;
    }

}

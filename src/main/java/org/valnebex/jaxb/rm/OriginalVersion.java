package org.valnebex.jaxb.rm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Original versions of versioned objects, e.g. the first ever instance of Composition created
 * 
 * 
 * <p>Java class for ORIGINAL_VERSION complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ORIGINAL_VERSION"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schemas.valnebex.org/v1}VERSION"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="uid" type="{http://schemas.valnebex.org/v1}OBJECT_VERSION_ID"/&gt;
 *         &lt;element name="data" type="{http://www.w3.org/2001/XMLSchema}anyType" minOccurs="0"/&gt;
 *         &lt;element name="preceding_version_uid" type="{http://schemas.valnebex.org/v1}OBJECT_VERSION_ID" minOccurs="0"/&gt;
 *         &lt;element name="other_input_version_uids" type="{http://schemas.valnebex.org/v1}OBJECT_VERSION_ID" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="attestations" type="{http://schemas.valnebex.org/v1}ATTESTATION" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="lifecycle_state" type="{http://schemas.valnebex.org/v1}DV_CODED_TEXT"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ORIGINAL_VERSION", propOrder = {
    "uid",
    "data",
    "precedingVersionUid",
    "otherInputVersionUids",
    "attestations",
    "lifecycleState"
})
public class OriginalVersion extends Version implements Serializable {

    private static final long serialVersionUID = 0L;

    // uid and lifecycle_state are required by the schema. Both fields still start null, and the
    // setters accept null, so callers must set them before output is schema-valid.
    @XmlElement(required = true)
    protected ObjectVersionId uid;
    // This field is typed Object to match xs:anyType. What JAXB puts here on unmarshal depends on
    // whether the content's type is known to the context, so callers must check the runtime type
    // before casting.
    protected Object data;
    // The name attributes map snake_case XML names onto camelCase fields. propOrder lists the Java
    // field names, so renaming a field means updating propOrder too. Otherwise creating the
    // JAXBContext fails.
    @XmlElement(name = "preceding_version_uid")
    protected ObjectVersionId precedingVersionUid;
    @XmlElement(name = "other_input_version_uids")
    protected List<ObjectVersionId> otherInputVersionUids;
    protected List<Attestation> attestations;
    @XmlElement(name = "lifecycle_state", required = true)
    protected DvCodedText lifecycleState;

    /**
     * Gets the value of the uid property.
     * 
     * @return
     *     possible object is {@link ObjectVersionId }
     *     
     */
    public ObjectVersionId getUid() {
        return uid;
    }

    /**
     * Sets the value of the uid property.
     * 
     * @param value
     *     allowed object is {@link ObjectVersionId }
     *     
     */
    public void setUid(ObjectVersionId value) {
        this.uid = value;
    }

    /**
     * For EHR_STATUS instances, this is the EHR extract. For all other instances, is the contributed version.
     * Note that when an original VERSION is serialised, an object can be in the data attribute.
     * 
     * @return
     *     possible object is {@link Object }
     *     
     */
    public Object getData() {
        return data;
    }

    /**
     * Sets the value of the data property.
     * 
     * @param value
     *     allowed object is {@link Object }
     *     
     */
    public void setData(Object value) {
        this.data = value;
    }

    /**
     * Gets the value of the precedingVersionUid property.
     * 
     * @return
     *     possible object is {@link ObjectVersionId }
     *     
     */
    public ObjectVersionId getPrecedingVersionUid() {
        return precedingVersionUid;
    }

    /**
     * Sets the value of the precedingVersionUid property.
     * 
     * @param value
     *     allowed object is {@link ObjectVersionId }
     *     
     */
    public void setPrecedingVersionUid(ObjectVersionId value) {
        this.precedingVersionUid = value;
    }

    /**
     * Optional additional version identifiers in other VERSIONed objects that have contributed to the inputs
     * to this version, e.g. ITEMs of LISTs, etc.For example, in valneBex, this could be used to identify the
     * versions in EHR of folders that were modified when this VERSION was added to the data in a contribution,
     * or other effects.In the case of an archetypedATTESTATION causing changes not in the item being
     * attested, the ATTESTATION should be included in the attestations list, rather than in
     * other_input_version_uids.
     * 
     * Gets the value of the otherInputVersionUids property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the otherInputVersionUids property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOtherInputVersionUids().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ObjectVersionId }
     * 
     * 
     */
    public List<ObjectVersionId> getOtherInputVersionUids() {
        // The list is created on first access, so callers never get null. It is the live list:
        // adding to it changes this object. An empty list writes no other_input_version_uids
        // elements, which matches minOccurs 0.
        if (otherInputVersionUids == null) {
            otherInputVersionUids = new ArrayList<ObjectVersionId>();
        }
        return this.otherInputVersionUids;
    }

    /**
     * (Optional) List of attestations of this version. Only allowed if no preceding_version_uid. Used when
     * subsequent attestations occur.
     * 
     * Gets the value of the attestations property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the attestations property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAttestations().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Attestation }
     * 
     * 
     */
    public List<Attestation> getAttestations() {
        // Lazily created and live like the list above. The doc allows attestations only when there
        // is no preceding_version_uid. The class does not check this, so callers must keep the two
        // apart.
        if (attestations == null) {
            attestations = new ArrayList<Attestation>();
        }
        return this.attestations;
    }

    /**
     * Gets the value of the lifecycleState property.
     * 
     * @return
     *     possible object is {@link DvCodedText }
     *     
     */
    public DvCodedText getLifecycleState() {
        return lifecycleState;
    }

    /**
     * Sets the value of the lifecycleState property.
     * 
     * @param value
     *     allowed object is {@link DvCodedText }
     *     
     */
    public void setLifecycleState(DvCodedText value) {
        this.lifecycleState = value;
    }

}

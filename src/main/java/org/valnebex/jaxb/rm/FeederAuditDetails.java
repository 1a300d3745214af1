package org.valnebex.jaxb.rm;

import com.melrotor.version.rm.RmVersion;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Only systemId is required. Any other element may be absent, and its getter then returns null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FEEDER_AUDIT_DETAILS", propOrder = {
    "systemId",
    "location",
    "provider",
    "subject",
    "time",
    "versionId"
})
public class FeederAuditDetails
    extends RmVersion
    implements Serializable
{

    private static final long serialVersionUID = 0L;
    // Schema-required, but setSystemId accepts null.
    @XmlElement(name = "system_id", required = true)
    protected String systemId;
    // location and provider are PartyIdentified, while subject uses the wider PartyProxy type.
    protected PartyIdentified location;
    protected PartyIdentified provider;
    protected PartyProxy subject;
    // The element name time is taken from the field, so renaming the field changes the XML.
    protected DvDateTime time;
    // The version is held as a plain string written as version_id; no format is checked here.
    @XmlElement(name = "version_id")
    protected String versionId;

    /**
     * Gets the value of the systemId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSystemId() {
        return systemId;
    }

    /**
     * Sets the value of the systemId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSystemId(String value) {
        this.systemId = value;
    }

    /**
     * Gets the value of the location property.
     * 
     * @return
     *     possible object is
     *     {@link PartyIdentified }
     *     
     */
    public PartyIdentified getLocation() {
        return location;
    }

    /**
     * Sets the value of the location property.
     * 
     * @param value
     *     allowed object is
     *     {@link PartyIdentified }
     *     
     */
    public void setLocation(PartyIdentified value) {
        this.location = value;
    }

    /**
     * Gets the value of the provider property.
     * 
     * @return
     *     possible object is
     *     {@link PartyIdentified }
     *     
     */
    public PartyIdentified getProvider() {
        return provider;
    }

    /**
     * Sets the value of the provider property.
     * 
     * @param value
     *     allowed object is
     *     {@link PartyIdentified }
     *     
     */
    public void setProvider(PartyIdentified value) {
        this.provider = value;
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
     * Gets the value of the versionId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersionId() {
        return versionId;
    }

    /**
     * Sets the value of the versionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersionId(String value) {
        this.versionId = value;
    }

}

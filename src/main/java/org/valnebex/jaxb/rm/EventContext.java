package org.valnebex.jaxb.rm;

import com.melrotor.version.rm.RmVersion;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Element order follows propOrder, which names Java fields. The XML names come from the
 * annotations below, so startTime is written as start_time.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EVENT_CONTEXT", propOrder = {
    "startTime",
    "endTime",
    "location",
    "setting",
    "otherContext",
    "healthCareFacility",
    "participations"
})
public class EventContext
    extends RmVersion
    implements Serializable
{

    private static final long serialVersionUID = 0L;
    // Marked required for the schema only; the setter stores null without complaint.
    @XmlElement(name = "start_time", required = true)
    protected DvDateTime startTime;
    // Optional end; nothing here checks that it falls after startTime.
    @XmlElement(name = "end_time")
    protected DvDateTime endTime;
    // A plain string here, unlike the PartyIdentified location of FeederAuditDetails. The element
    // name is the field name.
    protected String location;
    @XmlElement(required = true)
    protected DvCodedText setting;
    @XmlElement(name = "other_context")
    protected ItemStructure otherContext;
    @XmlElement(name = "health_care_facility")
    protected PartyIdentified healthCareFacility;
    // No annotation, so each participation is a repeated participations element with no wrapper.
    protected List<Participation> participations;

    /**
     * Gets the value of the startTime property.
     * 
     * @return
     *     possible object is
     *     {@link DvDateTime }
     *     
     */
    public DvDateTime getStartTime() {
        return startTime;
    }

    /**
     * Sets the value of the startTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DvDateTime }
     *     
     */
    public void setStartTime(DvDateTime value) {
        this.startTime = value;
    }

    /**
     * Gets the value of the endTime property.
     * 
     * @return
     *     possible object is
     *     {@link DvDateTime }
     *     
     */
    public DvDateTime getEndTime() {
        return endTime;
    }

    /**
     * Sets the value of the endTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DvDateTime }
     *     
     */
    public void setEndTime(DvDateTime value) {
        this.endTime = value;
    }

    /**
     * Gets the value of the location property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLocation() {
        return location;
    }

    /**
     * Sets the value of the location property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLocation(String value) {
        this.location = value;
    }

    /**
     * Gets the value of the setting property.
     * 
     * @return
     *     possible object is
     *     {@link DvCodedText }
     *     
     */
    public DvCodedText getSetting() {
        return setting;
    }

    /**
     * Sets the value of the setting property.
     * 
     * @param value
     *     allowed object is
     *     {@link DvCodedText }
     *     
     */
    public void setSetting(DvCodedText value) {
        this.setting = value;
    }

    /**
     * Gets the value of the otherContext property.
     * 
     * @return
     *     possible object is
     *     {@link ItemStructure }
     *     
     */
    public ItemStructure getOtherContext() {
        return otherContext;
    }

    /**
     * Sets the value of the otherContext property.
     * 
     * @param value
     *     allowed object is
     *     {@link ItemStructure }
     *     
     */
    public void setOtherContext(ItemStructure value) {
        this.otherContext = value;
    }

    /**
     * Gets the value of the healthCareFacility property.
     * 
     * @return
     *     possible object is
     *     {@link PartyIdentified }
     *     
     */
    public PartyIdentified getHealthCareFacility() {
        return healthCareFacility;
    }

    /**
     * Sets the value of the healthCareFacility property.
     * 
     * @param value
     *     allowed object is
     *     {@link PartyIdentified }
     *     
     */
    public void setHealthCareFacility(PartyIdentified value) {
        this.healthCareFacility = value;
    }

    /**
     * Gets the value of the participations property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the participations property.</p>
     * 
     * <p>For example, to add a new item, do as follows:</p>
     * <pre>
     *    getParticipations().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Participation }
     * 
     * 
     */
    public List<Participation> getParticipations() {
        // Created lazily so callers can add directly. A list left empty marshals the same as one
        // never created.
        if (participations == null) {
            participations = new ArrayList<Participation>();
        }
        return this.participations;
    }

}

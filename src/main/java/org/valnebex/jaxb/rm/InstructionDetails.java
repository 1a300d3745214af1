package org.valnebex.jaxb.rm;

import com.melrotor.version.rm.RmVersion;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The element names differ from the field names (instruction_id, activity_id, wf_details).
 * propOrder uses the field names.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "INSTRUCTION_DETAILS", propOrder = {
    "instructionId",
    "activityId",
    "wfDetails"
})
public class InstructionDetails
    extends RmVersion
    implements Serializable
{

    private static final long serialVersionUID = 0L;
    // Required for the schema; the setter does not check for null.
    @XmlElement(name = "instruction_id", required = true)
    protected LocatableRef instructionId;
    // The activity is held as a plain string; its format is not checked here.
    @XmlElement(name = "activity_id", required = true)
    protected String activityId;
    // Optional; null when absent.
    @XmlElement(name = "wf_details")
    protected ItemStructure wfDetails;

    /**
     * Gets the value of the instructionId property.
     * 
     * @return
     *     possible object is
     *     {@link LocatableRef }
     *     
     */
    public LocatableRef getInstructionId() {
        return instructionId;
    }

    /**
     * Sets the value of the instructionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link LocatableRef }
     *     
     */
    public void setInstructionId(LocatableRef value) {
        this.instructionId = value;
    }

    /**
     * Gets the value of the activityId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActivityId() {
        return activityId;
    }

    /**
     * Sets the value of the activityId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActivityId(String value) {
        this.activityId = value;
    }

    /**
     * Gets the value of the wfDetails property.
     * 
     * @return
     *     possible object is
     *     {@link ItemStructure }
     *     
     */
    public ItemStructure getWfDetails() {
        return wfDetails;
    }

    /**
     * Sets the value of the wfDetails property.
     * 
     * @param value
     *     allowed object is
     *     {@link ItemStructure }
     *     
     */
    public void setWfDetails(ItemStructure value) {
        this.wfDetails = value;
    }

}

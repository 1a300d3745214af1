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
 * Both id lists come first, then the content and the two audits. Changing propOrder changes the
 * element sequence written.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FEEDER_AUDIT", propOrder = {
    "originatingSystemItemIds",
    "feederSystemItemIds",
    "originalContent",
    "originatingSystemAudit",
    "feederSystemAudit"
})
public class FeederAudit
    extends RmVersion
    implements Serializable
{

    private static final long serialVersionUID = 0L;
    // Each entry becomes a repeated originating_system_item_ids element, with no wrapping element.
    @XmlElement(name = "originating_system_item_ids")
    protected List<DvIdentifier> originatingSystemItemIds;
    @XmlElement(name = "feeder_system_item_ids")
    protected List<DvIdentifier> feederSystemItemIds;
    // Optional; null when absent.
    @XmlElement(name = "original_content")
    protected DvEncapsulated originalContent;
    // The only required element of this type, by the schema; nothing here enforces it.
    @XmlElement(name = "originating_system_audit", required = true)
    protected FeederAuditDetails originatingSystemAudit;
    @XmlElement(name = "feeder_system_audit")
    protected FeederAuditDetails feederSystemAudit;

    /**
     * Gets the value of the originatingSystemItemIds property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the originatingSystemItemIds property.</p>
     * 
     * <p>For example, to add a new item, do as follows:</p>
     * <pre>
     *    getOriginatingSystemItemIds().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link DvIdentifier }
     * 
     * 
     */
    public List<DvIdentifier> getOriginatingSystemItemIds() {
        // Never returns null. The first call allocates the list, so even a read leaves an empty
        // list in the object.
        if (originatingSystemItemIds == null) {
            originatingSystemItemIds = new ArrayList<DvIdentifier>();
        }
        return this.originatingSystemItemIds;
    }

    /**
     * Gets the value of the feederSystemItemIds property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the feederSystemItemIds property.</p>
     * 
     * <p>For example, to add a new item, do as follows:</p>
     * <pre>
     *    getFeederSystemItemIds().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link DvIdentifier }
     * 
     * 
     */
    public List<DvIdentifier> getFeederSystemItemIds() {
        // Same lazy creation as above; callers may add items straight to the returned list.
        if (feederSystemItemIds == null) {
            feederSystemItemIds = new ArrayList<DvIdentifier>();
        }
        return this.feederSystemItemIds;
    }

    /**
     * Gets the value of the originalContent property.
     * 
     * @return
     *     possible object is
     *     {@link DvEncapsulated }
     *     
     */
    public DvEncapsulated getOriginalContent() {
        return originalContent;
    }

    /**
     * Sets the value of the originalContent property.
     * 
     * @param value
     *     allowed object is
     *     {@link DvEncapsulated }
     *     
     */
    public void setOriginalContent(DvEncapsulated value) {
        this.originalContent = value;
    }

    /**
     * Gets the value of the originatingSystemAudit property.
     * 
     * @return
     *     possible object is
     *     {@link FeederAuditDetails }
     *     
     */
    public FeederAuditDetails getOriginatingSystemAudit() {
        return originatingSystemAudit;
    }

    /**
     * Sets the value of the originatingSystemAudit property.
     * 
     * @param value
     *     allowed object is
     *     {@link FeederAuditDetails }
     *     
     */
    public void setOriginatingSystemAudit(FeederAuditDetails value) {
        this.originatingSystemAudit = value;
    }

    /**
     * Gets the value of the feederSystemAudit property.
     * 
     * @return
     *     possible object is
     *     {@link FeederAuditDetails }
     *     
     */
    public FeederAuditDetails getFeederSystemAudit() {
        return feederSystemAudit;
    }

    /**
     * Sets the value of the feederSystemAudit property.
     * 
     * @param value
     *     allowed object is
     *     {@link FeederAuditDetails }
     *     
     */
    public void setFeederSystemAudit(FeederAuditDetails value) {
        this.feederSystemAudit = value;
    }

}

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
 * Grouping of audit information corresponding to changes made to a VERSION&lt;T&gt;
 * 
 * 
 * <p>Java class for REVISION_HISTORY_ITEM complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="REVISION_HISTORY_ITEM"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schemas.valnebex.org/v1}RM_VERSION"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="version_id" type="{http://schemas.valnebex.org/v1}OBJECT_VERSION_ID"/&gt;
 *         &lt;element name="audits" type="{http://schemas.valnebex.org/v1}AUDIT_DETAILS" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "REVISION_HISTORY_ITEM", propOrder = {
    "versionId",
    "audits"
})
public class RevisionHistoryItem extends RmVersion implements Serializable {

    private static final long serialVersionUID = 0L;
    // version_id is required by the schema. It starts null and the setter accepts null.
    @XmlElement(name = "version_id", required = true)
    protected ObjectVersionId versionId;
    // The schema element has no minOccurs, so at least one audit is required. The list starts
    // empty, so an entry must be added before this item is schema-valid.
    @XmlElement(required = true)
    protected List<AuditDetails> audits;

    /**
     * Identifier of the (new) version, as identified by analysis of a new version with respect to its
     * versioned container object.
     * 
     * @return
     *     possible object is {@link ObjectVersionId }
     *     
     */
    public ObjectVersionId getVersionId() {
        return versionId;
    }

    /**
     * Sets the value of the versionId property.
     * 
     * @param value
     *     allowed object is {@link ObjectVersionId }
     *     
     */
    public void setVersionId(ObjectVersionId value) {
        this.versionId = value;
    }

    /**
     * At least one set of audit data.
     * 
     * Gets the value of the audits property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the audits property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAudits().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AuditDetails }
     * 
     * 
     */
    public List<AuditDetails> getAudits() {
        // The list is created on first access, so callers never get null. It is live: adding to it
        // changes this object. The class does not enforce the at-least-one rule.
        if (audits == null) {
            audits = new ArrayList<AuditDetails>();
        }
        return this.audits;
    }

}

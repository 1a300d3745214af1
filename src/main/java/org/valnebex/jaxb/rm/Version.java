package org.valnebex.jaxb.rm;

import com.melrotor.version.rm.RmVersion;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for VERSION complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VERSION", propOrder = {"contribution", "commitAudit", "signature"})
@XmlSeeAlso({OriginalVersion.class, ImportedVersion.class})
public abstract class Version extends RmVersion implements Serializable {

    // Abstract: instances are OriginalVersion or ImportedVersion, which @XmlSeeAlso registers so
    // JAXB can bind them when only this type is referenced.
    private final static long serialVersionUID = 0L;
    // Marked required only for the schema; the setters do not reject null.
    @XmlElement(required = true)
    protected ObjectRef contribution;
    // The XML element is commit_audit, while propOrder names the Java field commitAudit, so
    // renaming the field means updating propOrder too.
    @XmlElement(name = "commit_audit", required = true)
    protected AuditDetails commitAudit;
    // Optional element; a null value leaves it out of the output.
    protected String signature;

    /**
     * Gets the value of the contribution property.
     * 
     * @return possible object is {@link ObjectRef }
     * 
     */
    public ObjectRef getContribution() {
        return contribution;
    }

    /**
     * Sets the value of the contribution property.
     * 
     * @param value
     *            allowed object is {@link ObjectRef }
     * 
     */
    public void setContribution(ObjectRef value) {
        this.contribution = value;
    }

    /**
     * Gets the value of the commitAudit property.
     * 
     * @return possible object is {@link AuditDetails }
     * 
     */
    public AuditDetails getCommitAudit() {
        return commitAudit;
    }

    /**
     * Sets the value of the commitAudit property.
     * 
     * @param value
     *            allowed object is {@link AuditDetails }
     * 
     */
    public void setCommitAudit(AuditDetails value) {
        this.commitAudit = value;
    }

    /**
     * Gets the value of the signature property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSignature() {
        return signature;
    }

    /**
     * Sets the value of the signature property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSignature(String value) {
        this.signature = value;
    }

}

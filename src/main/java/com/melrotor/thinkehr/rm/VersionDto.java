/*
 * JAXB mapping of a VERSION_DTO record, written in propOrder. It holds version ids, the versioned
 * content, a lifecycle state, a commit audit, a contribution reference and a signature. The class
 * is deprecated, and its payload is untyped.
 */
package com.melrotor.thinkehr.rm;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.valnebex.jaxb.rm.AuditDetails;
import org.valnebex.jaxb.rm.DvCodedText;
import org.valnebex.jaxb.rm.ObjectRef;
import org.valnebex.jaxb.rm.ObjectVersionId;

/**
 * Field access makes JAXB bypass the accessors below, so logic added to them does not run while
 * marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VERSION_DTO", propOrder = {"uid", "precedingVersionUid", "data", "lifecycleState", "commitAudit", "contribution",
    "signature"})
@XmlRootElement
@Deprecated
public class VersionDto implements Serializable {

  private static final long serialVersionUID = 0;

  // Fields without @XmlElement, such as uid and signature, use their own names as element names;
  // the others take the snake_case names given.
  protected ObjectVersionId uid;
  @XmlElement(name = "preceding_version_uid")
  protected ObjectVersionId precedingVersionUid;
  // Declared as Object, so any payload can be set, and the XML type of the content is not fixed by
  // this class.
  protected Object data;
  @XmlElement(name = "lifecycle_state")
  protected DvCodedText lifecycleState;
  @XmlElement(name = "commit_audit")
  protected AuditDetails commitAudit;
  protected ObjectRef contribution;
  protected String signature;

  public ObjectVersionId getUid() {
    return uid;
  }

  public void setUid(ObjectVersionId value) {
    this.uid = value;
  }

  public ObjectVersionId getPrecedingVersionUid() {
    return precedingVersionUid;
  }

  public void setPrecedingVersionUid(ObjectVersionId value) {
    this.precedingVersionUid = value;
  }

  // Callers must cast the returned payload to the type they expect.
  public Object getData() {
    return data;
  }

  public void setData(Object value) {
    this.data = value;
  }

  public DvCodedText getLifecycleState() {
    return lifecycleState;
  }

  public void setLifecycleState(DvCodedText value) {
    this.lifecycleState = value;
  }

  public AuditDetails getCommitAudit() {
    return commitAudit;
  }

  public void setCommitAudit(AuditDetails value) {
    this.commitAudit = value;
  }

  public ObjectRef getContribution() {
    return contribution;
  }

  public void setContribution(ObjectRef value) {
    this.contribution = value;
  }

  public String getSignature() {
    return signature;
  }

  public void setSignature(String value) {
    this.signature = value;
  }
}

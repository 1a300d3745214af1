/*
 * JAXB mapping of a VERSIONED_OBJECT header: its own id, a reference to its owner, a creation time
 * and a trunk lifecycle state, written in the order propOrder gives.
 */
package com.melrotor.thinkehr.rm;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.valnebex.jaxb.rm.DvCodedText;
import org.valnebex.jaxb.rm.DvDateTime;
import org.valnebex.jaxb.rm.HierObjectId;
import org.valnebex.jaxb.rm.ObjectRef;

/**
 * Field access makes JAXB bypass the getters and setters, so logic added to them does not run
 * while marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VERSIONED_OBJECT", propOrder = {"uid", "ownerId", "timeCreated", "trunkLifecycleState"})
@XmlRootElement
public class VersionedObject implements Serializable {

  private static final long serialVersionUID = 0;

  // uid keeps its field name as its element name; the other three fields map to the snake_case
  // names in their annotations.
  protected HierObjectId uid;
  @XmlElement(name = "owner_id")
  protected ObjectRef ownerId;
  @XmlElement(name = "time_created")
  protected DvDateTime timeCreated;
  @XmlElement(name = "trunk_lifecycle_state")
  protected DvCodedText trunkLifecycleState;

  public HierObjectId getUid() {
    return uid;
  }

  public void setUid(HierObjectId value) {
    this.uid = value;
  }

  public ObjectRef getOwnerId() {
    return ownerId;
  }

  public void setOwnerId(ObjectRef value) {
    this.ownerId = value;
  }

  public DvDateTime getTimeCreated() {
    return timeCreated;
  }

  public void setTimeCreated(DvDateTime value) {
    this.timeCreated = value;
  }

  public DvCodedText getTrunkLifecycleState() {
    return trunkLifecycleState;
  }

  public void setTrunkLifecycleState(DvCodedText value) {
    this.trunkLifecycleState = value;
  }
}

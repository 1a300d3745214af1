package com.melrotor.thinkehr.rm;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the VERSIONED_OBJECT element order and must match field names.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VERSIONED_OBJECT", propOrder = {"uid", "ownerId", "timeCreated", "trunkLifecycleState"})
@XmlRootElement
public class VersionedObject implements Serializable {

  private static final long serialVersionUID = 0;

}

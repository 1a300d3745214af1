package com.melrotor.thinkehr.rm;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Deprecated; propOrder fixes the VERSION_DTO element order and must name existing fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VERSION_DTO", propOrder = {"uid", "precedingVersionUid", "data", "lifecycleState", "commitAudit", "contribution",
    "signature"})
@XmlRootElement
@Deprecated
public class VersionDto implements Serializable {

  // Fixed serial version; changing it breaks existing serialized data.
  private static final long serialVersionUID = 0;

}

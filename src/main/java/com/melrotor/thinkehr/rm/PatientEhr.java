/*
 * JAXB record tying an EHR id to a system id, a creation time and an EhrStatus, serialized in
 * propOrder with snake_case element names. Identity rests on the EHR id value alone.
 */
package com.melrotor.thinkehr.rm;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.valnebex.jaxb.rm.DvDateTime;
import org.valnebex.jaxb.rm.HierObjectId;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PATIENT_EHR", propOrder = {"systemId", "ehrId", "timeCreated", "ehrStatus"})
@XmlRootElement
public class PatientEhr implements Serializable {

  private static final long serialVersionUID = 0;

  // The annotation names are the XML element names; the Java field names differ.
  @XmlElement(name = "system_id")
  protected HierObjectId systemId;
  @XmlElement(name = "ehr_id")
  protected HierObjectId ehrId;
  @XmlElement(name = "time_created")
  protected DvDateTime timeCreated;
  @XmlElement(name = "ehr_status")
  protected EhrStatus ehrStatus;

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    // Two records with the same EHR id value are equal even if every other field differs. ehrId
    // must be set on both, or dereferencing it throws NullPointerException.
    return ehrId.getValue().equals(((PatientEhr) obj).ehrId.getValue());
  }

  @Override
  public int hashCode() {
    // Uses the same value as equals so equal records hash alike, and likewise needs ehrId set.
    return ehrId.getValue().hashCode();
  }

  public HierObjectId getSystemId() {
    return systemId;
  }

  public void setSystemId(HierObjectId value) {
    this.systemId = value;
  }

  public HierObjectId getEhrId() {
    return ehrId;
  }

  public void setEhrId(HierObjectId value) {
    this.ehrId = value;
  }

  public DvDateTime getTimeCreated() {
    return timeCreated;
  }

  public void setTimeCreated(DvDateTime value) {
    this.timeCreated = value;
  }

  public EhrStatus getEhrStatus() {
    return ehrStatus;
  }

  public void setEhrStatus(EhrStatus value) {
    this.ehrStatus = value;
  }
}

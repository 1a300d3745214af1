/*
 * JAXB mapping of the EHR_STATUS type: a subject, two flags and optional further details, added
 * after what Locatable maps and written in the fixed order of propOrder.
 */
package com.melrotor.thinkehr.rm;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.valnebex.jaxb.rm.ItemStructure;
import org.valnebex.jaxb.rm.Locatable;
import org.valnebex.jaxb.rm.PartySelf;

/**
 * Field access means JAXB reads and writes the fields directly, not through the accessors below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EHR_STATUS", propOrder = {"subject", "queryable", "modifiable", "otherDetails"})
@XmlRootElement
public class EhrStatus extends Locatable {

  private static final long serialVersionUID = 0;

  protected PartySelf subject;
  // Primitive flags default to false when their element is missing from the input.
  protected boolean queryable;
  protected boolean modifiable;
  // Only this field needs a name override; the others use their field names as element names.
  @XmlElement(name = "other_details")
  protected ItemStructure otherDetails;

  public PartySelf getSubject() {
    return subject;
  }

  public void setSubject(PartySelf value) {
    this.subject = value;
  }

  public boolean isQueryable() {
    return queryable;
  }

  public void setQueryable(boolean value) {
    this.queryable = value;
  }

  public boolean isModifiable() {
    return modifiable;
  }

  public void setModifiable(boolean value) {
    this.modifiable = value;
  }

  public ItemStructure getOtherDetails() {
    return otherDetails;
  }

  public void setOtherDetails(ItemStructure value) {
    this.otherDetails = value;
  }
}

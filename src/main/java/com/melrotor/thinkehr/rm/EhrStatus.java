package com.melrotor.thinkehr.rm;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.valnebex.jaxb.rm.Locatable;

/**
 * JAXB writes inherited Locatable properties first, then these four, in this order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EHR_STATUS", propOrder = {"subject", "queryable", "modifiable", "otherDetails"})
@XmlRootElement
public class EhrStatus extends Locatable {

  // Fixed serial version; changing it breaks existing serialized data.
  private static final long serialVersionUID = 0;

}

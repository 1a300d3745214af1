/*
 * Abstract JAXB-transient supertype that carries the RM version string constant.
 */
package com.melrotor.version.rm;

import javax.xml.bind.annotation.XmlTransient;

@XmlTransient
public abstract class RmVersion {

  public static final String RM_VERSION = "1.0.1";
}

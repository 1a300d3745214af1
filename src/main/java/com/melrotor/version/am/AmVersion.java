/*
 * Abstract JAXB-transient supertype that carries the AM version string constant.
 */
package com.melrotor.version.am;

import javax.xml.bind.annotation.XmlTransient;

@XmlTransient
public abstract class AmVersion {

  public static final String AM_VERSION = "1.0.1";
}

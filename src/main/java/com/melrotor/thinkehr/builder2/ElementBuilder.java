/*
 * Builds Element objects with the inherited BaseTypeHandler behaviour, adding no fields.
 */
package com.melrotor.thinkehr.builder2;

import org.valnebex.jaxb.rm.Element;

public final class ElementBuilder extends BaseTypeHandler<Element> {
  public ElementBuilder() {
    super(Element.class);
  }
}

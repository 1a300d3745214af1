/*
 * Builds Section objects with the inherited BaseTypeHandler behaviour, adding no fields.
 */
package com.melrotor.thinkehr.builder2;

import org.valnebex.jaxb.rm.Section;

public final class SectionBuilder extends BaseTypeHandler<Section> {
  public SectionBuilder() {
    super(Section.class);
  }
}

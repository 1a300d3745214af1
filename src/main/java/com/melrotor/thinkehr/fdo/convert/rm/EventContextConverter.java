/*
 * Flattens an event context by delegating each participation and the health care facility to the
 * shared registry. The context writes no keys itself, and unlike the locatable converters it
 * writes no name, uid or links.
 */
package com.melrotor.thinkehr.fdo.convert.rm;

import java.util.Map;

import org.valnebex.jaxb.rm.EventContext;
import org.valnebex.jaxb.rm.Participation;

import com.melrotor.thinkehr.template.node.TemplateNode;

public final class EventContextConverter<T extends EventContext> implements ValueConverter<T> {
  private final ValueConverters valueConverters;

  public EventContextConverter(ValueConverters valueConverters) {
    this.valueConverters = valueConverters;
  }

  @Override
  public void convert(TemplateNode fdoNode, T src, String path, Map<String, Object> dst) {
    // Indexes restart at zero on each call, so the first participation goes to
    // '/_participation:0'.
    int i = 0;
    for (Participation participation : src.getParticipations()) {
      valueConverters.convert(fdoNode, participation, path + "/_participation:" + (i++), dst);
    }
    if (src.getHealthCareFacility() != null) {
      valueConverters.convert(fdoNode, src.getHealthCareFacility(), path + "/_health_care_facility", dst);
    }
  }
}

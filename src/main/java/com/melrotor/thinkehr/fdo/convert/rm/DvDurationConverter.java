/*
 * Parses the duration's ISO 8601 text into a Joda Period and stores it under the path, so 'P1DT2H'
 * becomes one day and two hours.
 */
package com.melrotor.thinkehr.fdo.convert.rm;

import java.util.Map;

import org.joda.time.Period;
import org.valnebex.jaxb.rm.DvDuration;

import com.melrotor.thinkehr.template.node.TemplateNode;

public final class DvDurationConverter implements ValueConverter<DvDuration> {
  @Override
  public void convert(TemplateNode node, DvDuration src, String path, Map<String, Object> dst) {
    dst.put(path, Period.parse(src.getValue()));
  }
}

/*
 * Writes a count's magnitude directly under the given path, with no suffixed attributes and no use
 * of the template node.
 */
package com.melrotor.thinkehr.fdo.convert.rm;

import java.util.Map;

import org.valnebex.jaxb.rm.DvCount;

import com.melrotor.thinkehr.template.node.TemplateNode;

public final class DvCountConverter implements ValueConverter<DvCount> {
  @Override
  public void convert(TemplateNode fdoNode, DvCount src, String path, Map<String, Object> dst) {
    dst.put(path, src.getMagnitude());
  }
}

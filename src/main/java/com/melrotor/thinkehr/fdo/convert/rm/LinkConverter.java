/*
 * Writes a link's meaning, type and target text under '|meaning', '|type' and '|target'. Each null
 * part is skipped, so a link with none of them adds no keys.
 */
package com.melrotor.thinkehr.fdo.convert.rm;

import java.util.Map;

import org.valnebex.jaxb.rm.Link;

import com.melrotor.thinkehr.template.node.TemplateNode;

public final class LinkConverter implements ValueConverter<Link> {
  @Override
  public void convert(TemplateNode fdoNode, Link src, String path, Map<String, Object> dst) {
    if (src.getMeaning() != null) {
      dst.put(path + "|meaning", src.getMeaning().getValue());
    }
    if (src.getType() != null) {
      dst.put(path + "|type", src.getType().getValue());
    }
    if (src.getTarget() != null) {
      dst.put(path + "|target", src.getTarget().getValue());
    }
  }
}

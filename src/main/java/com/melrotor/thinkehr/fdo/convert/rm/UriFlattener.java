package com.melrotor.thinkehr.fdo.convert.rm;

import com.melrotor.thinkehr.template.node.TemplateNode;

import java.util.Map;

import org.valnebex.jaxb.rm.DvUri;

/**
 * Writes a DV_URI's value string directly under the node id, with no attribute suffix.
 */
public final class UriFlattener implements ValueConverter<DvUri> {
  @Override
  public void convert(TemplateNode fdoNode, DvUri dvUri, String id, Map<String, Object> out) {
    out.put(id, dvUri.getValue());
  }
}

/*
 * Writes a DV_BOOLEAN's flag directly under the node's id as a boxed value, with no attribute
 * suffix.
 */
package com.melrotor.thinkehr.fdo.convert.rm;

import com.melrotor.thinkehr.template.node.TemplateNode;

import java.util.Map;

import org.valnebex.jaxb.rm.DvBoolean;

public final class BooleanFlattener implements ValueConverter<DvBoolean> {
  @Override
  public void convert(TemplateNode fdoNode, DvBoolean dvBoolean, String id, Map<String, Object> out) {
    out.put(id, dvBoolean.isValue());
  }
}

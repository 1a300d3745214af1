/*
 * Writes an object reference's id value, type and namespace under '|id', '|type' and '|namespace'.
 * The id must be non-null.
 */
package com.melrotor.thinkehr.fdo.convert.rm;

import java.util.Map;

import org.valnebex.jaxb.rm.GenericId;
import org.valnebex.jaxb.rm.ObjectRef;

import com.melrotor.thinkehr.template.node.TemplateNode;

public class ObjectRefConverter<T extends ObjectRef> implements ValueConverter<T> {
  @Override
  public void convert(TemplateNode fdoNode, T src, String path, Map<String, Object> dst) {
    dst.put(path + "|id", src.getId().getValue());
    dst.put(path + "|type", src.getType());
    dst.put(path + "|namespace", src.getNamespace());
    // Only a GenericId carries a scheme, so '|id_scheme' appears for that id type alone.
    if (src.getId() instanceof GenericId) {
      final GenericId genericId = (GenericId) src.getId();
      dst.put(path + "|id_scheme", genericId.getScheme());
    }
  }
}

/*
 * Contract for writing one source value into a path-keyed flat map.
 */
package com.melrotor.thinkehr.fdo.convert.rm;

import java.util.Map;

import com.melrotor.thinkehr.template.node.TemplateNode;

public interface ValueConverter<T> {
  void convert(TemplateNode fdoNode, T src, String path, Map<String, Object> dst);
}

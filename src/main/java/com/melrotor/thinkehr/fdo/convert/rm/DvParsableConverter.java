/*
 * Writes a parsable value's text under the path and its formalism under '|formalism'. Both keys
 * are put on every call, whatever their values.
 */
package com.melrotor.thinkehr.fdo.convert.rm;

import java.util.Map;

import org.valnebex.jaxb.rm.DvParsable;

import com.melrotor.thinkehr.template.node.TemplateNode;

public final class DvParsableConverter implements ValueConverter<DvParsable> {
  @Override
  public void convert(TemplateNode fdoNode, DvParsable src, String path, Map<String, Object> dst) {
    dst.put(path, src.getValue());
    dst.put(path + "|formalism", src.getFormalism());
  }
}

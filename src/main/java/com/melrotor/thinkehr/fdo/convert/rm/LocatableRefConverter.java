/*
 * Writes the object reference keys through the parent converter, then adds '|path' only for a
 * non-blank path, so null, empty or whitespace-only paths are omitted.
 */
package com.melrotor.thinkehr.fdo.convert.rm;

import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.valnebex.jaxb.rm.LocatableRef;

import com.melrotor.thinkehr.template.node.TemplateNode;

public final class LocatableRefConverter extends ObjectRefConverter<LocatableRef> {

  @Override
  public void convert(TemplateNode fdoNode, LocatableRef objectRef, String path, Map<String, Object> dst) {
    super.convert(fdoNode, objectRef, path, dst);
    if (StringUtils.isNotBlank(objectRef.getPath())) {
      dst.put(path + "|path", objectRef.getPath());
    }
  }
}

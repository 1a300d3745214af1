/*
 * Writes a multimedia value's URI under the path and its media type code under '|mediatype'. The
 * URI and media type must be non-null.
 */
package com.melrotor.thinkehr.fdo.convert.rm;

import java.util.Map;

import org.valnebex.jaxb.rm.DvMultimedia;

import com.melrotor.thinkehr.template.node.TemplateNode;

public final class DvMultimediaConverter implements ValueConverter<DvMultimedia> {
  @Override
  public void convert(TemplateNode fdoNode, DvMultimedia src, String path, Map<String, Object> dst) {
    dst.put(path, src.getUri().getValue());
    dst.put(path + "|mediatype", src.getMediaType().getCodeString());
    if (src.getAlternateText() != null) {
      dst.put(path + "|alternatetext", src.getAlternateText());
    }
    // A size of zero counts as absent, so no '|size' key is written for it.
    if (src.getSize() != 0) {
      dst.put(path + "|size", src.getSize());
    }
  }

}

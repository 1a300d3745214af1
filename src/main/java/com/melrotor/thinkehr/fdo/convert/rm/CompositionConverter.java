/*
 * Flattens a composition into the path-keyed map: the inherited locatable fields are written
 * first, then language and territory are passed to the shared registry under '/language' and
 * '/territory'.
 */
package com.melrotor.thinkehr.fdo.convert.rm;

import java.util.Map;

import org.valnebex.jaxb.rm.Composition;

import com.melrotor.thinkehr.template.node.TemplateNode;

public final class CompositionConverter extends LocatableConverter<Composition> {

  public CompositionConverter(ValueConverters valueConverters) {
    super(valueConverters);
  }

  @Override
  public void convert(TemplateNode fdoNode, Composition src, String path, Map<String, Object> dst) {
    super.convert(fdoNode, src, path, dst);
    // A null language or territory adds no key for that part.
    if (src.getLanguage() != null) {
      getValueConverters().convert(fdoNode, src.getLanguage(), path + "/language", dst);
    }
    if (src.getTerritory() != null) {
      getValueConverters().convert(fdoNode, src.getTerritory(), path + "/territory", dst);
    }
  }
}

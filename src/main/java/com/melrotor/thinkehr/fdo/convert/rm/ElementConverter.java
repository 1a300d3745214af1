/*
 * Flattens an element by writing its inherited locatable fields first. Then, only when the element
 * has no value, it passes the null flavour to the registry under '/_null_flavour'.
 */
package com.melrotor.thinkehr.fdo.convert.rm;

import java.util.Map;

import org.valnebex.jaxb.rm.Element;

import com.melrotor.thinkehr.template.node.TemplateNode;

public final class ElementConverter extends LocatableConverter<Element> {

  public ElementConverter(ValueConverters valueConverters) {
    super(valueConverters);
  }

  @Override
  public void convert(TemplateNode fdoNode, Element src, String path, Map<String, Object> dst) {
    super.convert(fdoNode, src, path, dst);
    if (src.getValue() == null && src.getNullFlavour() != null) {
      getValueConverters().convert(
          fdoNode, src.getNullFlavour(), path + "/_null_flavour", dst);
    }
  }
}

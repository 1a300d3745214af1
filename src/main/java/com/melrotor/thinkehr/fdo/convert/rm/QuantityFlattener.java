package com.melrotor.thinkehr.fdo.convert.rm;

import com.melrotor.thinkehr.postprocess.parser.DateTimeParser;
import com.melrotor.thinkehr.template.node.TemplateNode;

import java.util.Map;

import org.valnebex.jaxb.rm.DvQuantity;

public final class QuantityFlattener implements ValueConverter<DvQuantity> {
  public QuantityFlattener(DateTimeParser fuzzyDateParser) {
  }

  @Override
  public void convert(TemplateNode fdoNode, DvQuantity dvQuantity, String id, Map<String, Object> out) {
    out.put(id + "|magnitude", dvQuantity.getMagnitude());
    out.put(id + "|unit", dvQuantity.getUnits());
    if (dvQuantity.getNormalRange() != null && dvQuantity.getNormalRange().getLower() instanceof DvQuantity) {
      DvQuantity odvQuantity = (DvQuantity) dvQuantity.getNormalRange().getLower();
      putNormalRange(out, id, "lower", odvQuantity.getUnits(), odvQuantity.getMagnitude());
    }
    if (dvQuantity.getNormalRange() != null && dvQuantity.getNormalRange().getUpper() instanceof DvQuantity) {
      DvQuantity odvQuantity = (DvQuantity) dvQuantity.getNormalRange().getUpper();
      putNormalRange(out, id, "upper", odvQuantity.getUnits(), odvQuantity.getMagnitude());
    }
  }

  private static <T> void putNormalRange(
      Map<String, T> values,
      String id,
      String range,
      T units,
      T magnitude) {

    values.put(id + "/_normal_range" + "/" + range + "|unit", units);
    values.put(id + "/_normal_range" + "/" + range + "|magnitude", magnitude);
  }
}

/*
 * Flattens a quantity into "|magnitude" and "|unit" entries, plus "/_normal_range/lower" and
 * "/_normal_range/upper" unit and magnitude entries when the normal range has quantity bounds.
 */
package com.melrotor.thinkehr.fdo.convert.rm;

import com.melrotor.thinkehr.postprocess.parser.DateTimeParser;
import com.melrotor.thinkehr.template.node.TemplateNode;

import java.util.Map;

import org.valnebex.jaxb.rm.DvQuantity;

public final class QuantityFlattener implements ValueConverter<DvQuantity> {
  public QuantityFlattener(DateTimeParser dateTimeParser) {
  }

  @Override
  public void convert(TemplateNode fdoNode, DvQuantity dvQuantity, String id, Map<String, Object> out) {
    out.put(id + "|magnitude", dvQuantity.getMagnitude());
    out.put(id + "|unit", dvQuantity.getUnits());
    // Each bound is checked on its own, so a range with only a lower quantity writes only lower
    // entries, and bounds of any other type are skipped.
    if (dvQuantity.getNormalRange() != null && dvQuantity.getNormalRange().getLower() instanceof DvQuantity) {
      DvQuantity lower = (DvQuantity) dvQuantity.getNormalRange().getLower();
      putNormalRange(out, id, "lower", lower.getUnits(), lower.getMagnitude());
    }
    if (dvQuantity.getNormalRange() != null && dvQuantity.getNormalRange().getUpper() instanceof DvQuantity) {
      DvQuantity upper = (DvQuantity) dvQuantity.getNormalRange().getUpper();
      putNormalRange(out, id, "upper", upper.getUnits(), upper.getMagnitude());
    }
  }

  /**
   * Generic so that one call can put the unit string and the magnitude number into the same map.
   * For example, id "x" with range "upper" gives the keys "x/_normal_range/upper|unit" and
   * "x/_normal_range/upper|magnitude".
   */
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

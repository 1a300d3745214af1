/*
 * Flattens a proportion value into the data map, storing the numerator under fdoPath plus
 * "|numerator", the denominator under fdoPath plus "|denominator", and their quotient under
 * fdoPath itself.
 */
package com.melrotor.thinkehr.fdo.convert.rm;

import java.util.Map;

import com.melrotor.thinkehr.postprocess.parser.DateTimeParser;
import com.melrotor.thinkehr.template.node.TemplateNode;

import org.valnebex.jaxb.rm.DvProportion;

public final class ProportionFlattener implements ValueConverter {

  public ProportionFlattener(final DateTimeParser dateTimeParser) {
  }

  @Override
  public final void convert(final TemplateNode node, final Object value, final String fdoPath, final Map data) {

    // The cast throws ClassCastException for any value that is not a DvProportion.
    final DvProportion proportion = (DvProportion)value;
    data.put(fdoPath + "|numerator", proportion.getNumerator());
    data.put(fdoPath + "|denominator", proportion.getDenominator());
    data.put(fdoPath, proportion.getNumerator() / proportion.getDenominator());
  }
}

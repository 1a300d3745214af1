/*
 * Writes a date under the given path in one of two forms. If the template node's validation
 * pattern contains a wildcard, it stores a string formatted with that pattern. Otherwise it stores
 * a Joda LocalDate parsed from the value's ISO text.
 */
package com.melrotor.thinkehr.fdo.convert.rm;

import com.google.common.base.Preconditions;
import com.melrotor.thinkehr.builder.RmFactory;
import com.melrotor.thinkehr.postprocess.parser.DateTimeParser;
import com.melrotor.thinkehr.fuzzydate.DateFormatter;
import com.melrotor.thinkehr.template.node.TemplateNode;
import com.melrotor.thinkehr.template.node.input.Validation;

import java.util.Map;

import org.joda.time.LocalDate;
import org.joda.time.format.ISODateTimeFormat;
import org.valnebex.jaxb.rm.DvDate;

public final class DvDateConverter implements ValueConverter<DvDate> {

  public DvDateConverter(DateTimeParser dateTimeParser) {
  }

  @Override
  public void convert(TemplateNode fdoNode, DvDate src, String path, Map<String, Object> dst) {
    // A null template node gives a null pattern here. A node that is present must return a
    // non-null input, or this line throws.
    Validation validation = fdoNode == null ? null : fdoNode.getInput().getValidation();
    String pattern = validation == null ? null : validation.getPattern();
    if (RmFactory.containsWildcard(pattern)) {
      dst.put(path, DateFormatter.format(src.getValue(), pattern));
    }
    else {
      Preconditions.checkNotNull(src, "date is null");
      // The parser accepts a date with an optional time and keeps only the date part, so
      // '2015-03-04T10:00' gives 2015-03-04.
      LocalDate date = ISODateTimeFormat.dateOptionalTimeParser().withOffsetParsed()
          .parseLocalDate(src.getValue());
      dst.put(path, date);
    }
  }
}

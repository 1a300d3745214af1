/*
 * Stores the result of RmValues.dateTime for the date-time under the given path, writing exactly
 * one entry and not reading the template node.
 */
package com.melrotor.thinkehr.fdo.convert.rm;

import java.util.Map;

import org.valnebex.jaxb.rm.DvDateTime;

import com.melrotor.thinkehr.postprocess.parser.DateTimeParser;
import com.melrotor.thinkehr.rm.RmValues;
import com.melrotor.thinkehr.template.node.TemplateNode;

public final class DvDateTimeConverter implements ValueConverter<DvDateTime> {

  public DvDateTimeConverter(DateTimeParser dateTimeParser) {
  }

  @Override
  public void convert(TemplateNode fdoNode, DvDateTime src, String path, Map<String, Object> dst) {
    dst.put(path, RmValues.dateTime(src));
  }
}

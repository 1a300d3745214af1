package com.melrotor.thinkehr.fdo.convert.rm;

import com.google.common.base.Preconditions;
import com.melrotor.thinkehr.postprocess.parser.DateTimeParser;
import com.melrotor.thinkehr.template.node.TemplateNode;

import java.util.Map;

import org.joda.time.LocalTime;
import org.joda.time.format.ISODateTimeFormat;
import org.valnebex.jaxb.rm.DvTime;

public final class TimeFlattener implements ValueConverter<DvTime> {
  public TimeFlattener(DateTimeParser fuzzyDateParser) {
  }

  @Override
  public void convert(TemplateNode fdoNode, DvTime dvText, String id, Map<String, Object> out) {
    Preconditions.checkNotNull(dvText, "time is null");
    String value = dvText.getValue();
    int indexOf = value.indexOf('T');
    LocalTime time;
    if (indexOf == -1) {
      time = ISODateTimeFormat.timeParser().withOffsetParsed().parseLocalTime(value);
    }
    else {
      time = ISODateTimeFormat.timeParser().withOffsetParsed().parseLocalTime(value.substring(indexOf+1));
    }

    out.put(id, time);
  }
}

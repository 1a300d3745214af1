/*
 * Flattens a DV_TIME into a Joda LocalTime under the node id, accepting either a bare time string
 * or a string with a date before a 'T'.
 */
package com.melrotor.thinkehr.fdo.convert.rm;

import com.google.common.base.Preconditions;
import com.melrotor.thinkehr.postprocess.parser.DateTimeParser;
import com.melrotor.thinkehr.template.node.TemplateNode;

import java.util.Map;

import org.joda.time.LocalTime;
import org.joda.time.format.ISODateTimeFormat;
import org.valnebex.jaxb.rm.DvTime;

public final class TimeFlattener implements ValueConverter<DvTime> {
  public TimeFlattener(DateTimeParser dateTimeParser) {
  }

  @Override
  public void convert(TemplateNode fdoNode, DvTime dvTime, String id, Map<String, Object> out) {
    // A null time fails here with a NullPointerException carrying "time is null", before getValue
    // is reached.
    Preconditions.checkNotNull(dvTime, "time is null");
    String value = dvTime.getValue();
    // With a 'T' only the text after it is parsed, so "...T10:30:00" yields 10:30:00. An
    // unparsable remainder throws Joda's IllegalArgumentException.
    int separatorIndex = value.indexOf('T');
    LocalTime time;
    if (separatorIndex == -1) {
      time = ISODateTimeFormat.timeParser().withOffsetParsed().parseLocalTime(value);
    }
    else {
      time = ISODateTimeFormat.timeParser().withOffsetParsed().parseLocalTime(value.substring(separatorIndex+1));
    }

    out.put(id, time);
  }
}

/*
 * Parses builder input strings into Joda date, time and date-time values, and into decimals. Each
 * date or time method treats "now", in any letter case, as the current moment. Date-times go
 * through an ordered list of ISO formatters that keep the offset written in the text. If none of
 * them accepts the text, the list is tried again with "Z" appended, and the result is moved to the
 * default zone with the same field values. Unreadable date-times and decimals raise
 * BuilderException.
 */
package com.melrotor.thinkehr.fdo.convert.rm;

import com.melrotor.thinkehr.builder.BuilderException;
import com.melrotor.thinkehr.postprocess.parser.DateTimeParser;
import com.melrotor.thinkehr.fuzzydate.DateFormatter;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public final class DateTimeConverter implements DateTimeParser {

  /**
   * Tried in insertion order and the first formatter that parses wins, so the order decides which
   * reading an ambiguous string gets.
   */
  private final List<DateTimeFormatter> formatters = new ArrayList<DateTimeFormatter>();

  private static final DateTimeFormatter DATE_OPTIONAL_TIME_PARSER = ISODateTimeFormat.dateOptionalTimeParser();
  private static final DateTimeFormatter TIME_PARSER = ISODateTimeFormat.timeParser();

  {
    // withOffsetParsed makes each result carry the offset written in the text instead of being
    // converted to the default zone.
    formatters.add(ISODateTimeFormat.dateTime().withOffsetParsed());
    formatters.add(ISODateTimeFormat.basicDateTime().withOffsetParsed());
    formatters.add(ISODateTimeFormat.dateOptionalTimeParser().withOffsetParsed());
    formatters.add(ISODateTimeFormat.basicDateTimeNoMillis().withOffsetParsed());
    formatters.add(ISODateTimeFormat.time().withOffsetParsed());
    formatters.add(ISODateTimeFormat.basicTime().withOffsetParsed());
  }

  private static final DateTimeFormatter DATE_FORMATTER = ISODateTimeFormat.date();
  private static final DateTimeFormatter TIME_FORMATTER = ISODateTimeFormat.time();

  @Override
  public DateTime parseDateTime(String value) {
    // The "now" check comes before any formatter, so the literal never reaches the ISO parsers.
    if ("now".equalsIgnoreCase(value)) {
      return DateTime.now();
    }
    else {
      DateTime dateTime = parseWithFormatters(value);
      if (dateTime == null) {
        // The fallback only runs when every formatter has rejected the original text, and a
        // BuilderException follows only if it fails as well.
        dateTime = parseWithDefaultOffset(value);
      }
      if (dateTime == null) {
        throw new BuilderException("Unable to convert value to DateTime: " + value);
      }
      return dateTime;
    }
  }

  @Override
  public LocalDate parseDate(String value) {
    if ("now".equalsIgnoreCase(value)) {
      return LocalDate.now();
    }
    else {
      // The optional-time parser accepts either a bare date or a date with a time, and only the
      // date part is returned.
      return DATE_OPTIONAL_TIME_PARSER.parseLocalDate(value);
    }
  }

  @Override
  public DateFormatter parsePartialDate(String value, String pattern) {
    return DateFormatter.parse(value, pattern);
  }

  @Override
  public LocalTime parseTime(String value) {
    if ("now".equalsIgnoreCase(value)) {
      return LocalTime.now();
    }
    else {
      // Unlike parseDateTime, failures here surface as Joda's IllegalArgumentException instead of
      // a BuilderException.
      return TIME_PARSER.parseLocalTime(value);
    }
  }

  /**
   * Returns null instead of throwing so the caller can try the UTC fallback, and each rejection is
   * an IllegalArgumentException that is swallowed.
   */
  private DateTime parseWithFormatters(String value) {
    for (DateTimeFormatter formatter : formatters) {
      try {
        return formatter.parseDateTime(value);
      }
      catch (IllegalArgumentException ignore) {
        // try the next formatter
      }
    }
    return null;
  }

  // retries the formatters as UTC, then keeps the fields in the default zone, with its offset at that time
  private DateTime parseWithDefaultOffset(String value) {
    // The appended "Z" gives the string an explicit UTC zone, and formatters that reject the
    // result fail in turn.
    value += "Z";
    for (DateTimeFormatter dateTimeFormatter : formatters) {
      try {
        // For example, "10:00Z" parses as 10:00 UTC and then becomes 10:00 in the default zone,
        // taking that zone's offset for the instant.
        return dateTimeFormatter.parseDateTime(value).withZoneRetainFields(DateTimeZone.getDefault());
      }
      catch (IllegalArgumentException ignore) {
        // try the next formatter
      }
    }
    return null;
  }

  @Override
  public double parseDouble(String value) {
    try {
      // Accepts whatever Double.parseDouble accepts, such as "1e3". A NumberFormatException is
      // wrapped and kept as the cause.
      return Double.parseDouble(value);
    }
    catch (NumberFormatException e) {
      throw new BuilderException("Invalid decimal value: " + value, e);
    }
  }
}

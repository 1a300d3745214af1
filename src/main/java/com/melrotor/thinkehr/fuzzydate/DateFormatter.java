/*
 * Holds a year with an optional month and day, and converts between that and text under a
 * partial-date pattern. parse checks the value's shape with VALUE and the pattern's meaning with a
 * FuzzyDateMask built from MASK, then validates the calendar date. format hands the fields to the
 * mask, and the static format chains the two to normalise a value.
 */
package com.melrotor.thinkehr.fuzzydate;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.LocalDate;

/**
 * A date that may lack its day or its month and day, written and read under an archetype date
 * pattern such as "yyyy-mm-dd", "yyyy-mm-??" or "yyyy-??-XX". In a pattern "??" marks a part that
 * may be missing, "XX" a part that must be missing, and letters a part that must be present.
 */
public final class DateFormatter
{
  /**
   * Groups 1 to 3 are year, month and day, the indices used with isExact and isUnknown below; the
   * letters may be either case.
   */
  private static final Pattern MASK = Pattern.compile("([yY]{4})-([mM]{2}|\\?\\?|XX)-([dD]{2}|\\?\\?|XX)");
  /**
   * A day can appear only after a month, so every parsed instance has a null day whenever its
   * month is null.
   */
  private static final Pattern VALUE = Pattern.compile("(\\d{4})(?:-(\\d{2})(?:-(\\d{2}))?)?");

  private static final String FULL_FORMAT = "%04d-%02d-%02d";
  private static final String MEDIUM_FORMAT = "%04d-%02d";
  private static final String SHORT_FORMAT = "%04d";

  private final int year;
  private final Integer month;
  private final Integer day;

  /**
   * The month and the day may be null; a day needs a month.
   */
  public DateFormatter(int year, Integer month, Integer day)
  {
    this.year = year;
    this.month = month;
    this.day = day;
  }

  /**
   * Writes the date under the pattern: a part the pattern marks unknown is left out, a missing
   * optional part shortens the date, and a missing required part is rejected with
   * IllegalArgumentException.
   */
  public final String format(String pattern)
  {
    return mask(pattern).formatPartial(year, month, day, FULL_FORMAT, MEDIUM_FORMAT, SHORT_FORMAT,
        "Date " + this + " does not match the pattern " + pattern);
  }

  /**
   * Reads "yyyy", "yyyy-mm" or "yyyy-mm-dd" under the pattern. A value that is not such a valid
   * date, lacks a part the pattern requires or has a part the pattern excludes is rejected with
   * IllegalArgumentException.
   */
  public static DateFormatter parse(String value, String pattern)
  {
    FuzzyDateMask mask = mask(pattern);
    Matcher matcher = VALUE.matcher(value);
    if (!matcher.matches())
    {
      throw new IllegalArgumentException("Invalid partial date: " + value);
    }
    // For example, "2020-05" under "yyyy-mm-??" gives month 5 and a null day. The same value under
    // "yyyy-mm-dd" fails at the day check, and "2020-05-01" under "yyyy-??-XX" fails there too.
    Integer month = matcher.group(2) == null ? null : Integer.valueOf(matcher.group(2));
    Integer day = matcher.group(3) == null ? null : Integer.valueOf(matcher.group(3));
    if (month == null ? mask.isExact(1) : mask.isUnknown(1))
    {
      throw new IllegalArgumentException("The month of " + value + " does not match the pattern " + pattern);
    }
    if (day == null ? mask.isExact(2) : mask.isUnknown(2))
    {
      throw new IllegalArgumentException("The day of " + value + " does not match the pattern " + pattern);
    }
    int year = Integer.parseInt(matcher.group(1));
    // Rejects a month or day out of range (IllegalFieldValueException); a missing part stands in
    // as 1.
    new LocalDate(year, month == null ? 1 : month, day == null ? 1 : day);
    return new DateFormatter(year, month, day);
  }

  /**
   * Reads the value under the pattern and writes it back in the pattern's form.
   */
  public static String format(String value, String pattern)
  {
    return parse(value, pattern).format(pattern);
  }

  private static FuzzyDateMask mask(String pattern)
  {
    return new FuzzyDateMask(MASK, pattern, "Invalid partial date pattern: %s");
  }

  @Override
  public final String toString()
  {
    // Always zero-pads, so a date built as (987, 3, null) prints "0987-03".
    return month == null ? String.format(SHORT_FORMAT, year)
        : day == null ? String.format(MEDIUM_FORMAT, year, month) : String.format(FULL_FORMAT, year, month, day);
  }
}

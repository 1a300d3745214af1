/*
 * Converts text to Joda dates, times, date-times and doubles, and to partial dates shaped by a
 * pattern. The date converters in the setters package treat a null result as text that cannot be
 * converted.
 */
package com.melrotor.thinkehr.postprocess.parser;

import com.melrotor.thinkehr.fuzzydate.DateFormatter;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

public interface DateTimeParser {
    LocalDate parseDate(String value);

    /**
     * The pattern is the wildcard pattern from a CDate constraint, and the returned DateFormatter
     * is later printed with that same pattern.
     */
    DateFormatter parsePartialDate(String value, String pattern);

    LocalTime parseTime(String value);

    DateTime parseDateTime(String value);

    double parseDouble(String value);
}

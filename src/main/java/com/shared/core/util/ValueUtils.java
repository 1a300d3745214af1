/*
 * Static helpers that turn flat text into RM and Joda values: blank checks, ISO period parsing,
 * object ids chosen by the form of the text, and DV_TEXT wrappers.
 */
package com.shared.core.util;

import org.apache.commons.lang.StringUtils;
import org.joda.time.Period;
import org.valnebex.jaxb.rm.DvText;
import org.valnebex.jaxb.rm.HierObjectId;
import org.valnebex.jaxb.rm.ObjectId;
import org.valnebex.jaxb.rm.ObjectVersionId;

/**
 * Conversions of flat text values into RM values.
 */
public final class ValueUtils {

  private ValueUtils() {
  }

  /**
   * True when the text holds at least one non-whitespace character.
   */
  public static boolean hasText(String text) {
    // Null, empty and whitespace-only text all count as having no text.
    return StringUtils.isNotBlank(text);
  }

  /**
   * Parses an ISO 8601 period such as "P1DT2H"; malformed text throws IllegalArgumentException.
   */
  public static Period parsePeriod(String text) {
    return Period.parse(text);
  }

  /**
   * A versioned id ("uid::system::version") gives an OBJECT_VERSION_ID, any other text a
   * HIER_OBJECT_ID.
   */
  public static ObjectId toObjectId(String text) {
    // Only the presence of "::" decides, so "abc::sys" without a version still becomes an
    // OBJECT_VERSION_ID; null text throws NullPointerException here.
    final ObjectId id = text.contains("::") ? new ObjectVersionId() : new HierObjectId();
    id.setValue(text);
    return id;
  }

  public static DvText toDvText(String text) {
    final DvText dvText = new DvText();
    // The text is stored as given, null included.
    dvText.setValue(text);
    return dvText;
  }
}

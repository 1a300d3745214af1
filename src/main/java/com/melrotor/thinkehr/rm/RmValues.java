/*
 * Small static helpers over RM objects. Builders create coded texts, code phrases, ids and
 * date-times here. Interval constraints become comparison operators, and codes become display
 * labels. Everything is stateless apart from two shared Joda formatters.
 */
package com.melrotor.thinkehr.rm;

import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.interval.value.Bounds;
import com.melrotor.thinkehr.template.node.NodeValues;
import com.melrotor.thinkehr.template.node.input.CodedValue;
import com.melrotor.thinkehr.template2.TemplateSettings;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;
import org.valnebex.jaxb.rm.CodePhrase;
import org.valnebex.jaxb.rm.DvCodedText;
import org.valnebex.jaxb.rm.DvDateTime;
import org.valnebex.jaxb.rm.HierObjectId;
import org.valnebex.jaxb.rm.Interval;
import org.valnebex.jaxb.rm.TerminologyId;

/**
 * Static helpers: factories of small RM values, interval operators and labels.
 */
public final class RmValues {

  /**
   * Joda's full ISO form with milliseconds and the zone offset; Joda formatters are immutable, so
   * one instance serves all calls.
   */
  private static final DateTimeFormatter DATE_TIME_FORMATTER = ISODateTimeFormat.dateTime();
  /**
   * withOffsetParsed keeps the offset written in the string, where Joda would otherwise convert to
   * the default zone.
   */
  private static final DateTimeFormatter DATE_TIME_PARSER = ISODateTimeFormat.dateTimeParser().withOffsetParsed();

  private RmValues() {
  }

  /* RM values */

  public static DvCodedText codedText(String terminology, String code, String value) {
    // No argument is checked; nulls end up as null fields on the new objects.
    final DvCodedText codedText = new DvCodedText();
    codedText.setValue(value);
    codedText.setDefiningCode(codePhrase(terminology, code));
    return codedText;
  }

  public static CodePhrase codePhrase(String terminology, String code) {
    // A new TerminologyId is made on each call, so returned phrases never share one.
    final TerminologyId terminologyId = new TerminologyId();
    terminologyId.setValue(terminology);
    final CodePhrase codePhrase = new CodePhrase();
    codePhrase.setTerminologyId(terminologyId);
    codePhrase.setCodeString(code);
    return codePhrase;
  }

  /**
   * A language code phrase, e.g. "en" in ISO_639-1.
   */
  public static CodePhrase languageCode(String language) {
    return codePhrase("ISO_639-1", language);
  }

  public static HierObjectId hierObjectId(String uid) {
    final HierObjectId id = new HierObjectId();
    id.setValue(uid);
    return id;
  }

  /**
   * The date-time in the ISO form with milliseconds and offset, e.g.
   * "2020-01-02T10:00:00.000+01:00"; null gives null.
   */
  public static DvDateTime dvDateTime(DateTime dateTime) {
    if (dateTime == null) {
      return null;
    }
    final DvDateTime dvDateTime = new DvDateTime();
    dvDateTime.setValue(DATE_TIME_FORMATTER.print(dateTime));
    return dvDateTime;
  }

  /**
   * The parsed ISO value, keeping the offset it was written with; null gives null.
   */
  public static DateTime dateTime(DvDateTime dvDateTime) {
    return dvDateTime == null ? null : DATE_TIME_PARSER.parseDateTime(dvDateTime.getValue());
  }

  /* intervals */

  /**
   * The lower operator: ">" when the lower bound is explicitly excluded, else ">=".
   */
  public static String lowerOperator(Interval interval) {
    // Only an explicit FALSE excludes the bound; a null (unset) flag counts as included and gives
    // ">=".
    return Boolean.FALSE.equals(interval.isLowerIncluded()) ? ">" : ">=";
  }

  /**
   * The upper operator: "<" when the upper bound is explicitly excluded, else "<=".
   */
  public static String upperOperator(Interval interval) {
    return Boolean.FALSE.equals(interval.isUpperIncluded()) ? "<" : "<=";
  }

  /**
   * True when both sides are inclusive and bound the same value, i.e. the range allows exactly one
   * value.
   */
  public static boolean isSingleValue(Bounds<?> bounds, String lowerOp, String upperOp) {
    // Lower 5 and upper 5 with ">=" and "<=" give true; with ">" or with a null lower value the
    // answer is false.
    return ">=".equals(lowerOp) && "<=".equals(upperOp)
        && bounds.getLowerValue() != null && bounds.getLowerValue().equals(bounds.getUpperValue());
  }

  /* labels */

  /**
   * The name of the language code in the given language, e.g. "de" in "en" gives "German".
   */
  public static String languageName(String code, String language) {
    return new Locale(code).getDisplayLanguage(new Locale(language));
  }

  /**
   * A coded value for the code, labelled with its term text in the settings' default language, or
   * with the code itself when the code has no text.
   */
  public static CodedValue codedValue(String terminology, String code, ArchetypeNode amNode, TemplateSettings settings) {
    // The term text is looked up in the settings' default language; a code with no text, such as
    // "at0005", is labelled "at0005".
    final String text = NodeValues.getTermText(amNode, terminology, code, settings.getDefaultLanguage());
    return new CodedValue(code, text == null ? code : text);
  }
}

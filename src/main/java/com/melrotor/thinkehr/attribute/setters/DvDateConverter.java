/*
 * Writes a DvDate value as either a full ISO date or a partial date. The choice depends on the
 * archetype's CDate constraint for "value": when that constraint's pattern contains a wildcard,
 * RmFactory.containsWildcard selects the partial path, and the pattern formats the result. Joda
 * DateTime and LocalDate inputs are used directly. Any other value is parsed as text by the
 * DateTimeParser taken from the BuildState, and a null parse result is turned into a
 * BuilderException.
 */
package com.melrotor.thinkehr.attribute.setters;

import com.melrotor.thinkehr.archetype.AmNodes;
import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.builder.BuildState;
import com.melrotor.thinkehr.builder.BuilderException;
import com.melrotor.thinkehr.builder.RmFactory;
import com.melrotor.thinkehr.postprocess.parser.DateTimeParser;
import com.melrotor.thinkehr.fuzzydate.DateFormatter;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;
import org.valnebex.jaxb.am.CDate;
import org.valnebex.jaxb.rm.DvDate;

public final class DvDateConverter implements ValueConverter<DvDate>
{
  private final DateTimeParser parser;
  /**
   * ISODateTimeFormat.date prints yyyy-MM-dd only, so any time part of a DateTime is dropped.
   */
  private static final DateTimeFormatter dateFormatter = ISODateTimeFormat.date();

  public DvDateConverter(BuildState context)
  {
    this.parser = context.getDateTimeParser();
  }

  @Override
  public final void apply(ArchetypeNode amNode, DvDate element, String attributeName, Object value)
  {
    // The pattern stays null when there is no archetype node, no CDate constraint, or no wildcard
    // in its pattern. A null pattern selects the full-date branch.
    String pattern = null;
    if (amNode != null)
    {
      CDate cDate = AmNodes.getAttributeConstraint(amNode, CDate.class, "value");
      if (cDate != null && RmFactory.containsWildcard(cDate.getPattern()))
      {
        pattern = cDate.getPattern();
      }
    }
    if (pattern == null)
    {
      final LocalDate date;
      if (value instanceof DateTime)
      {
        // toLocalDate takes the calendar date in the DateTime's own zone, not in the default zone.
        date = ((DateTime)value).toLocalDate();
      }
      else if (value instanceof LocalDate)
      {
        date = (LocalDate)value;
      }
      else
      {
        date = parser.parseDate(value.toString());
      }

      if (date == null)
      {
        // Parsers signal unparseable text by returning null, which becomes the BuilderException
        // here.
        throw new BuilderException("Unable to convert value to LocalDate: " + value);
      }
      element.setValue(dateFormatter.print(date));
    }
    else
    {
      final DateFormatter date;
      if (value instanceof DateTime)
      {
        LocalDate localDate = ((DateTime)value).toLocalDate();
        // Year, month and day are copied into a DateFormatter, so a complete date still goes
        // through the wildcard pattern. The pattern may then print fewer fields.
        date = new DateFormatter(localDate.getYear(), localDate.getMonthOfYear(), localDate.getDayOfMonth());
      }
      else if (value instanceof LocalDate)
      {
        LocalDate localDate = (LocalDate)value;
        date = new DateFormatter(localDate.getYear(), localDate.getMonthOfYear(), localDate.getDayOfMonth());
      }
      else
      {
        date = parser.parsePartialDate(value.toString(), pattern);
      }

      if (date == null)
      {
        throw new BuilderException("Unable to convert value to PartialDate: " + value);
      }
      // The same constraint pattern drives both parsing and printing.
      element.setValue(date.format(pattern));
    }
  }
}

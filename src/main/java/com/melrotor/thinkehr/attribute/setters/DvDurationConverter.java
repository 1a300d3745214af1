/*
 * Writes a DvDuration as an ISO-8601 period. It works in three ways: it changes one named field of
 * the period already stored, it copies a fixed duration from the archetype's CDuration constraint
 * when given an Input, or it parses the whole value from text.
 */
package com.melrotor.thinkehr.attribute.setters;

import com.melrotor.thinkehr.archetype.AmNodes;
import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.builder.BuilderException;
import com.melrotor.thinkehr.template.node.input.DurationConverter;
import com.melrotor.thinkehr.template.node.input.DurationField;
import com.melrotor.thinkehr.template.node.input.Input;
import com.shared.core.util.ValueUtils;

import org.joda.time.Period;
import org.joda.time.format.ISOPeriodFormat;
import org.joda.time.format.PeriodFormatter;
import org.valnebex.jaxb.am.CDuration;
import org.valnebex.jaxb.rm.DvDuration;

public final class DvDurationConverter implements ValueConverter<DvDuration>
{
  @Override
  public final void apply(ArchetypeNode amNode, DvDuration element, String attributeName, Object value)
  {
    // The stored period is read first, so calls for different fields build up one period instead
    // of replacing it.
    Period currentPeriod = element.getValue() != null ? ValueUtils.parsePeriod(element.getValue()) : Period.ZERO;
    if (ValueUtils.hasText(attributeName))
    {
      final DurationField field;
      try
      {
        // The attribute name is upper-cased to match a DurationField constant, so "hour" maps to
        // HOUR. Unknown names become a BuilderException.
        field = DurationField.valueOf(attributeName.toUpperCase());
      }
      catch (IllegalArgumentException e)
      {
        throw new BuilderException("Unknown duration field '" +
            attributeName + "' with value: " + value, e);
      }
      final Integer amount;
      try
      {
        amount = Integer.valueOf(value.toString());
      }
      catch (NumberFormatException e)
      {
        throw new BuilderException("Invalid value of duration field '" +
            attributeName + "': " + value, e);
      }
      // withField replaces only that field. For example, a stored "P1D" with hour set to 3 becomes
      // "P1DT3H", and setting hour to 5 afterwards gives "P1DT5H".
      currentPeriod = currentPeriod.withField(field.getFieldType(), amount);
      element.setValue(periodFormatter.print(currentPeriod));
    }
    else if (value instanceof Input)
    {
      final CDuration cDuration = AmNodes.getAttributeConstraint(amNode, CDuration.class, "value");
      final Period maxPeriod = DurationConverter.maxPeriod(cDuration);
      final Period minPeriod = DurationConverter.minPeriod(cDuration);
      // The constraint's period is written only when its minimum equals its maximum and is not
      // zero. Otherwise the Input leaves the element unchanged.
      if (!minPeriod.equals(Period.ZERO) && maxPeriod.equals(minPeriod))
      {
        element.setValue(periodFormatter.print(minPeriod));
      }
    }
    else
    {
      final Period valPeriod = ValueUtils.parsePeriod(value.toString());
      element.setValue(periodFormatter.print(valPeriod));
    }
  }

  /**
   * ISOPeriodFormat.standard prints the PnYnMnWnDTnHnMnS form and leaves out zero fields.
   */
  private final static PeriodFormatter periodFormatter = ISOPeriodFormat.standard();
}

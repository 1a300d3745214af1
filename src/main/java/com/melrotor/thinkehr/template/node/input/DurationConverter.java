/*
 * Expands a duration node into integer inputs, one per duration field, each suffixed with the
 * field's lower-case name. Fields come from the constraint's pattern, or from all seven defaults
 * when there is no constraint or no pattern. The constraint's range gives each field's minimum and
 * maximum. The default comes from the node's stored duration, falling back to the constraint's
 * assumed value.
 */
package com.melrotor.thinkehr.template.node.input;

import com.google.common.collect.ImmutableSet;
import com.melrotor.thinkehr.archetype.AmNodes;
import com.melrotor.thinkehr.template.node.JsonTemplateNode;
import com.melrotor.thinkehr.template.node.NodeType;
import com.melrotor.thinkehr.template.node.NodeValues;
import com.melrotor.thinkehr.interval.value.IntegerRangeInterval;
import com.melrotor.thinkehr.template2.TemplateSettings;

import java.util.EnumSet;
import java.util.Iterator;
import java.util.Set;

import org.joda.time.Period;
import org.valnebex.jaxb.am.CDuration;
import org.valnebex.jaxb.rm.DvDuration;

public final class DurationConverter implements NodeConverter<CDuration>
{
	/**
	 * Year, month, day, week, hour, minute and second, iterated in this insertion order.
	 */
	private static Set<DurationField> defaultFields = ImmutableSet.of(DurationField.YEAR, DurationField.MONTH, DurationField.DAY, DurationField.WEEK, DurationField.HOUR, DurationField.MINUTE, new DurationField[] {DurationField.SECOND});

	@Override
	public final void convert(JsonTemplateNode node, TemplateSettings settings)
	{
		CDuration constraint = AmNodes.getConstraint(node.getAmNode(), CDuration.class, "value");
		DvDuration defaultDuration;
		String defaultValue = (defaultDuration = NodeValues.getDefaultValue(node.getAmNode(), DvDuration.class)) == null ? null : defaultDuration.getValue();
		Set<DurationField> fields;
		Period min;
		Period max;
		if (constraint == null)
		{
			fields = defaultFields;
			min = Period.ZERO;
			max = Period.ZERO;
		}
		else
		{
			// The stored default takes precedence over the assumed value; without a constraint the
			// assumed value is never consulted.
			if (defaultValue == null && constraint.getAssumedValue() != null)
			{
				defaultValue = constraint.getAssumedValue();
			}

			if (constraint.getPattern() == null)
			{
				fields = defaultFields;
			}
			else
			{
				// the date part of the pattern comes before "T", the time part after it
				Iterator parts = com.google.common.base.Splitter.on("T").split(constraint.getPattern()).iterator();
				Set<DurationField> patternFields = EnumSet.noneOf(DurationField.class);
				if (parts.hasNext())
				{
					String datePart;
					if ((datePart = (String)parts.next()).contains("Y"))
					{
						patternFields.add(DurationField.YEAR);
					}

					if (datePart.contains("M"))
					{
						patternFields.add(DurationField.MONTH);
					}

					if (datePart.contains("D"))
					{
						patternFields.add(DurationField.DAY);
					}

					if (datePart.contains("W"))
					{
						patternFields.add(DurationField.WEEK);
					}
				}

				// The same letter counts differently on each side of "T": "PYMDTHM" splits into
				// "PYMD" and "HM", giving year, month, day, hour and minute. A pattern without "T"
				// yields only date fields.
				if (parts.hasNext())
				{
					String timePart;
					if ((timePart = (String)parts.next()).contains("H"))
					{
						patternFields.add(DurationField.HOUR);
					}

					if (timePart.contains("M"))
					{
						patternFields.add(DurationField.MINUTE);
					}

					if (timePart.contains("S"))
					{
						patternFields.add(DurationField.SECOND);
					}
				}

				fields = patternFields;
			}

			min = minPeriod(constraint);
			max = maxPeriod(constraint);
		}

		// Period.parse reads ISO durations such as "P1DT2H" and throws IllegalArgumentException on
		// any other form.
		Period defaultPeriod = defaultValue == null ? Period.ZERO : Period.parse(defaultValue);

		for (DurationField field : fields)
		{
			Input input = new Input(NodeType.INTEGER, field.name().toLowerCase());
			input.setValidation(new Validation());
			int fieldMin = min.get(field.getFieldType());
			int fieldMax = max.get(field.getFieldType());
			// A field maximum of 0 leaves the upper bound null. Example: a range of "P0D" to "P2W"
			// gives week 0 to 2 but a day upper bound of null.
			input.getValidation().setRange(new IntegerRangeInterval(Integer.valueOf(fieldMin), fieldMax == 0 ? null : Integer.valueOf(fieldMax)));
			// Fixed only when the range is a single non-zero period, such as "P1D" to "P1D", and
			// the same flag is set on every field's input.
			input.setFixed(!min.equals(Period.ZERO) && min.equals(max));
			// the default value is resolved but not applied to the input
			if (defaultPeriod != null)
			{
				Integer.valueOf(defaultPeriod.get(field.getFieldType()));
			}

			node.getInputs().add(input);
		}
	}

	/**
	 * A missing range and a missing lower bound both mean Period.ZERO.
	 */
	public static Period minPeriod(CDuration constraint)
	{
		return constraint.getRange() == null || constraint.getRange().getLower() == null ? Period.ZERO : Period.parse(constraint.getRange().getLower());
	}

	/**
	 * The same holds for the upper bound, so an absent maximum reads as 0 for every field.
	 */
	public static Period maxPeriod(CDuration constraint)
	{
		return constraint.getRange() == null || constraint.getRange().getUpper() == null ? Period.ZERO : Period.parse(constraint.getRange().getUpper());
	}
}

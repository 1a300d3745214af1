/*
 * Pairs each part of a duration with its Joda field type; the declaration order is the order the
 * inputs appear, so reordering the constants reorders the inputs.
 */
package com.melrotor.thinkehr.template.node.input;

import org.joda.time.DurationFieldType;

/**
 * The fields of a duration input, in the order the inputs are offered, each with its Joda field.
 */
public enum DurationField
{
	YEAR(DurationFieldType.years()),
	MONTH(DurationFieldType.months()),
	DAY(DurationFieldType.days()),
	/**
	 * WEEK follows DAY here, unlike Joda's standard period order of years, months, weeks, days.
	 */
	WEEK(DurationFieldType.weeks()),
	HOUR(DurationFieldType.hours()),
	MINUTE(DurationFieldType.minutes()),
	SECOND(DurationFieldType.seconds());

	private final DurationFieldType fieldType;

	DurationField(DurationFieldType fieldType)
	{
		this.fieldType = fieldType;
	}

	public final DurationFieldType getFieldType()
	{
		return this.fieldType;
	}
}

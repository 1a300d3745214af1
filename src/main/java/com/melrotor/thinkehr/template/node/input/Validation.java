/*
 * Holds an optional pattern and a range bound of any type for an input; null fields are left out
 * of the JSON.
 */
package com.melrotor.thinkehr.template.node.input;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.melrotor.thinkehr.interval.value.Bounds;

@JsonInclude(JsonInclude.Include.NON_NULL)
public final class Validation
{
	private String pattern;
	private Bounds<?> range;

	public final String getPattern()
	{
		return this.pattern;
	}

	public final void setPattern(String pattern)
	{
		this.pattern = pattern;
	}

	public final Bounds<?> getRange()
	{
		return this.range;
	}

	public final void setRange(Bounds<?> range)
	{
		this.range = range;
	}
}

/*
 * A value and label pair for input lists, with optional validation and two string maps. JSON
 * output drops null fields and empty maps, and equality uses only value and label.
 */
package com.melrotor.thinkehr.template.node.input;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.common.base.Function;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class CodedValue extends LabeledValue
{
	/**
	 * Uses String.valueOf for both parts, so Boolean.TRUE becomes value "true" with label "true".
	 */
	public static final Function<Object, CodedValue> TO_CODED_VALUE = new Function()
	{
		@Override
		public final Object apply(Object value)
		{
			String text;
			return new CodedValue(text = String.valueOf(value), text);
		}
	};
	/**
	 * Both maps are created per instance and returned directly by their getters, so callers fill
	 * them in place.
	 */
	private final Map<String, String> properties = new HashMap();
	private final Map<String, String> extraProperties = new HashMap();
	private Validation validation;

	public CodedValue(String value, String label)
	{
		super(value, label);
	}

	public final Validation getValidation()
	{
		return this.validation;
	}

	public final void setValidation(Validation validation)
	{
		this.validation = validation;
	}

	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Map<String, String> getProperties()
	{
		return this.properties;
	}

	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Map<String, String> getExtraProperties()
	{
		return this.extraProperties;
	}

	@Override
	public boolean equals(Object other)
	{
		if (this == other)
		{
			return true;
		}
		else if (other != null && this.getClass() == other.getClass())
		{
			CodedValue that;
			if (!this.getLabel().equals((that = (CodedValue)other).getLabel()))
			{
				return false;
			}
			else
			{
				return this.getValue().equals(that.getValue());
			}
		}
		else
		{
			return false;
		}
	}

	@Override
	public int hashCode()
	{
		// Matches equals: only value and label feed the hash, as the value's hash times 31 plus
		// the label's hash.
		int result = this.getValue().hashCode();
		return result = result * 31 + this.getLabel().hashCode();
	}
}

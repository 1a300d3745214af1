/*
 * A string value and its label, both fixed at construction; toString prints both by name.
 */
package com.melrotor.thinkehr.template.node.input;

public class LabeledValue
{
	private final String value;
	private final String label;

	public LabeledValue(String value, String label)
	{
		super();
		this.value = value;
		this.label = label;
	}

	public final String getValue()
	{
		return this.value;
	}

	public final String getLabel()
	{
		return this.label;
	}

	@Override
	public String toString()
	{
		return (new org.apache.commons.lang.builder.ToStringBuilder(this)).append("value", this.value).append("label", this.label).toString();
	}
}

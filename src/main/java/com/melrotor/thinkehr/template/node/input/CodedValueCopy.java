/*
 * Makes a new coded value with the same value and label, and with the entries of both property
 * maps.
 */
package com.melrotor.thinkehr.template.node.input;

public final class CodedValueCopy extends CodedValue
{
	public CodedValueCopy(CodedValue codedValue)
	{
		super(codedValue.getValue(), codedValue.getLabel());
		this.getProperties().putAll(codedValue.getProperties());
		this.getExtraProperties().putAll(codedValue.getExtraProperties());
	}
}

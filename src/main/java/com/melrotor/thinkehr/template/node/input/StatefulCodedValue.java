/*
 * A coded value that also carries current-state codes. The constructor copies value, label and
 * properties from the source coded value. It then copies the given states into its own list.
 */
package com.melrotor.thinkehr.template.node.input;

import java.util.ArrayList;
import java.util.List;

public final class StatefulCodedValue extends CodedValue
{
	private final List<String> currentStates = new ArrayList();

	public StatefulCodedValue(CodedValue codedValue, List<String> currentStates)
	{
		super(codedValue.getValue(), codedValue.getLabel());
		this.getProperties().putAll(codedValue.getProperties());
		this.currentStates.addAll(currentStates);
	}

	public final List<String> getCurrentStates()
	{
		return this.currentStates;
	}
}

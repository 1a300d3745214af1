/*
 * Gives primitive-constraint converters two input factories: a bare input of a node type, and one
 * that also carries a validation built from a range and a pattern.
 */
package com.melrotor.thinkehr.template.node.input;

import com.melrotor.thinkehr.interval.value.Bounds;
import com.melrotor.thinkehr.template.node.NodeType;

/**
 * Base of the converters whose input is constrained by one primitive constraint of type T.
 */
public abstract class TypedConverter<T> implements NodeConverter<T>
{
	protected Input createInput(NodeType type)
	{
		return new Input(type);
	}

	/**
	 * An input whose validation holds the range and the pattern, either of which may be null.
	 */
	protected Input createRangedInput(NodeType type, Bounds<?> range, String pattern)
	{
		// Goes through createInput, so a subclass that overrides it changes ranged inputs too; the
		// validation is set even when range and pattern are both null.
		Input input = this.createInput(type);
		Validation validation = new Validation();
		validation.setRange(range);
		validation.setPattern(pattern);
		input.setValidation(validation);
		return input;
	}
}

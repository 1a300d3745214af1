/*
 * Node rule that turns a node into a single free-text field. It drops the node's children and
 * gives the node a plain text input, then looks up a parsable default value on the node's
 * archetype node.
 */
package com.melrotor.thinkehr.node.rule;

import com.melrotor.thinkehr.template.node.NodeType;
import com.melrotor.thinkehr.template.node.NodeValues;
import com.melrotor.thinkehr.template.node.TemplateNode;
import com.melrotor.thinkehr.template.node.input.Input;

import org.valnebex.jaxb.rm.DvParsable;

public final class ParsableValueRule implements NodeRule
{
	@Override
	public void process(final TemplateNode templateNode)
	{
		// Cleared before the input is set, so the node ends up with the text input and no
		// children.
		templateNode.getChildren().clear();
		templateNode.setInput(new Input(NodeType.TEXT));
		final DvParsable defaultValueObject = NodeValues.getDefaultValue(templateNode.getAmNode(), DvParsable.class);
		if (defaultValueObject != null)
		{
			// the input and the default value are read, but the default is not applied
			templateNode.getInput();
			defaultValueObject.getValue();
		}
	}
}

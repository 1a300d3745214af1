/*
 * Node rule for a node with exactly two children, one coded text and one text. It merges the text
 * child into the coded one as an open list with an "other" text input. Afterwards, whenever more
 * than one child remains, every child is made optional.
 */
package com.melrotor.thinkehr.node.rule;

import com.melrotor.thinkehr.template.node.NodeType;
import com.melrotor.thinkehr.template.node.TemplateNode;
import com.melrotor.thinkehr.template.node.JsonTemplateNode;
import com.melrotor.thinkehr.template.node.input.Input;

public final class CodedTextCollapser implements NodeRule
{

	@Override
	public void process(final TemplateNode templateNode)
	{
		if (templateNode.getChildren().size() == 2)
		{
			// A child without an input gets a null type, so it matches neither case and nothing is
			// collapsed.
			final NodeType child0Type = templateNode.getChildren().get(0).getInput() == null
					? null
					: templateNode.getChildren().get(0).getInput().getType();
			final NodeType child1Type = templateNode.getChildren().get(1).getInput() == null
					? null
					: templateNode.getChildren().get(1).getInput().getType();
			if (child0Type == NodeType.CODED_TEXT && child1Type == NodeType.TEXT)
			{
				collapseCodedText(templateNode, 0, 1);
			}
			else if (child1Type == NodeType.CODED_TEXT && child0Type == NodeType.TEXT)
			{
				collapseCodedText(templateNode, 1, 0);
			}
		}

		// Checked after collapsing, so a two-child node merged down to one child keeps its
		// occurrence lower bound.
		if (templateNode.getChildren().size() > 1)
		{
			for (final TemplateNode child : templateNode.getChildren())
			{
				// With several alternatives, each gets a lower occurrence of 0, so none of them is
				// required.
				child.getOccurrences().setLower(0);
			}
		}
	}

	// merges the free text child into the coded text child as an "other" option
	private static void collapseCodedText(final TemplateNode templateNode, final int codedTextIdx, final int textIdx)
	{
		// Only a JsonTemplateNode carries an inputs list to extend; other node types get just the
		// open-list flag.
		if (templateNode.getChildren().get(codedTextIdx) instanceof JsonTemplateNode)
		{
			final JsonTemplateNode codedTextNode = (JsonTemplateNode) templateNode.getChildren().get(codedTextIdx);
			codedTextNode.getInputs().add(new Input(NodeType.TEXT, "other"));
		}
		// Marking the list open lets values outside the coded list be accepted.
		templateNode.getChildren().get(codedTextIdx).getInput().setListOpen(true);
		// Runs after the coded child has been used, so both indexes still point at the original
		// children; e.g. indexes 1 and 0 remove the first child and leave the coded child as the
		// only one.
		templateNode.getChildren().remove(textIdx);
	}
}

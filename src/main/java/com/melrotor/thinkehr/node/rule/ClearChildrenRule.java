/*
 * Node rule that removes every child of the template node in place, leaving the node itself
 * unchanged.
 */
package com.melrotor.thinkehr.node.rule;

import com.melrotor.thinkehr.template.node.TemplateNode;

public final class ClearChildrenRule implements NodeRule
{
	@Override
	public void process(final TemplateNode templateNode)
	{
		templateNode.getChildren().clear();
	}
}

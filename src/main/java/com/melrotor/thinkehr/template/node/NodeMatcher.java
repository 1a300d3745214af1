package com.melrotor.thinkehr.template.node;

import com.google.common.base.Predicate;
import com.melrotor.thinkehr.archetype.ArchetypeNode;

final class NodeMatcher implements Predicate
{
	private ArchetypeNode amNode;

	NodeMatcher(NodeBuilder owner, ArchetypeNode amNode)
	{
		this.amNode = amNode;
	}

	@Override
	public final boolean apply(Object object)
	{
		// Compares by equals on the archetype node, not by identity.
		return ((JsonTemplateNode)object).getAmNode().equals(this.amNode);
	}
}

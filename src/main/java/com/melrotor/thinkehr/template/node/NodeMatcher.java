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
		// A node built from the archetype node (an element node ends with its value); compares by
		// equals, not by identity.
		return ((JsonTemplateNode)object).getAmNodes().contains(this.amNode);
	}
}

package com.melrotor.thinkehr.template.node;

import com.b.a.a.c;
import com.google.common.base.Predicate;
import com.melrotor.thinkehr.archetype.ArchetypeNode;

final class NodeIdPredicate implements Predicate
{
	NodeIdPredicate(NodeBuilder owner)
	{
	}

	@Override
	public final boolean apply(Object object)
	{
		ArchetypeNode node;
		// Throws ClassCastException unless the input is an ArchetypeNode.
		return c.cp((node = (ArchetypeNode)object).getNodeId());
	}
}

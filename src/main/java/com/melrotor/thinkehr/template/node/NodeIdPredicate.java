package com.melrotor.thinkehr.template.node;

import com.b.a.a.c;
import com.b.a.a.m;
import com.melrotor.thinkehr.archetype.ArchetypeNode;

final class NodeIdPredicate implements m
{
	NodeIdPredicate(NodeBuilder owner)
	{
	}

	@Override
	public final boolean aU(Object object)
	{
		ArchetypeNode node;
		// Throws ClassCastException unless the input is an ArchetypeNode.
		return c.cp((node = (ArchetypeNode)object).getNodeId());
	}
}

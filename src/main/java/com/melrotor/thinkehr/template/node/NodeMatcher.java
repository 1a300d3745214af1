package com.melrotor.thinkehr.template.node;

import com.b.a.a.m;
import com.melrotor.thinkehr.archetype.ArchetypeNode;

final class NodeMatcher implements m
{
	private ArchetypeNode amNode;

	NodeMatcher(NodeBuilder owner, ArchetypeNode amNode)
	{
		this.amNode = amNode;
	}

	@Override
	public final boolean aU(Object object)
	{
		// Compares by equals on the archetype node, not by identity.
		return ((JsonTemplateNode)object).getAmNode().equals(this.amNode);
	}
}

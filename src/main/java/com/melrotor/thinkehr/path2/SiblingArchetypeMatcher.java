/*
 * Predicate accepting archetype nodes that share the stored node's archetype node id, are not the
 * stored node itself and that AmNodes deems eligible siblings.
 */
package com.melrotor.thinkehr.path2;

import com.google.common.base.Predicate;
import com.melrotor.thinkehr.archetype.AmNodes;
import com.melrotor.thinkehr.archetype.ArchetypeNode;

final class SiblingArchetypeMatcher implements Predicate
{
	private ArchetypeNode archetypeNode;

	SiblingArchetypeMatcher(final ArchetypeNode archetypeNode)
	{
		this.archetypeNode = archetypeNode;
	}

	@Override
	public boolean apply(final Object archetypeNodeObject)
	{
		final ArchetypeNode node = (ArchetypeNode) archetypeNodeObject;
		// The inequality check comes first, so the stored node is never reported as its own
		// sibling.
		return !node.equals(archetypeNode) && archetypeNode.getArchetypeNodeId().equals(node.getArchetypeNodeId()) && AmNodes
				.isEligibleSibling(node);
	}
}

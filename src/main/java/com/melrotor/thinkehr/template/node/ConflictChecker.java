/*
 * Gives sibling template nodes that would otherwise share an AQL path segment distinct physical
 * indexes. The comparison builds each node's AQL path with index 0, and ConflictPredicate applies
 * it to each earlier sibling.
 */
package com.melrotor.thinkehr.template.node;

import java.util.List;

/**
 * Sibling nodes whose AQL path segments would be the same are told apart by a physical index.
 */
final class ConflictChecker
{
	private final NodePathFormatter formatter = new NodePathFormatter();

	/**
	 * The number of earlier siblings that conflict with the node.
	 */
	int physicalIndex(final List<TemplateNode> siblings, final TemplateNode node)
	{
		final ConflictPredicate conflicting = new ConflictPredicate(this, node);
		int index = 0;
		for (TemplateNode sibling : siblings)
		{
			// Only siblings before the node count, so the first of three conflicting siblings gets
			// 0, the next 1 and the last 2.
			if (sibling == node)
			{
				break;
			}
			if (conflicting.apply(sibling))
			{
				index++;
			}
		}
		return index;
	}

	static boolean conflicts(final ConflictChecker owner, final TemplateNode original, final TemplateNode node)
	{
		// Both paths are built with index 0, so only their other parts decide whether they
		// conflict.
		return original.buildAqlPath(0, owner.formatter).equals(node.buildAqlPath(0, owner.formatter));
	}
}

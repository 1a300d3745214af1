/*
 * Keeps map entries whose AmNodes value is single, has an existence lower bound of exactly 1, and
 * is not excluded by the owner for the given RM class.
 */
package com.melrotor.thinkehr.template.node;

import com.google.common.base.Predicate;
import com.melrotor.thinkehr.archetype.AmNodes;

import java.util.Map;

final class ExistenceFilter implements Predicate
{
	private NodeBuilder owner;
	private Class rmClass;

	ExistenceFilter(NodeBuilder owner, Class rmClass)
	{
		this.owner = owner;
		this.rmClass = rmClass;
	}

	@Override
	public final boolean apply(Object object)
	{
		Map.Entry entry = (Map.Entry)object;
		// Example: a lower bound of 0 or 2 rejects the entry, even when the node is single.
		return ((AmNodes)entry.getValue()).isSingle() && ((AmNodes)entry.getValue()).getExistence().getLower().intValue() == 1 && !this.owner.isExcluded(entry, this.rmClass);
	}
}

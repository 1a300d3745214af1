/*
 * Predicate accepting archetype nodes that AmNodes.matches pairs with the stored RM locatable; the
 * tested object must be an ArchetypeNode, or the cast fails.
 */
package com.melrotor.thinkehr.path2;

import com.google.common.base.Predicate;
import com.melrotor.thinkehr.archetype.AmNodes;
import com.melrotor.thinkehr.archetype.ArchetypeNode;

import org.valnebex.jaxb.rm.Locatable;

final class LocatableMatcher implements Predicate
{
	private Locatable locatable;

	LocatableMatcher(final Locatable locatable)
	{
		this.locatable = locatable;
	}

	@Override
	public boolean apply(final Object archetypeNodeObject)
	{
		return AmNodes.matches((ArchetypeNode) archetypeNodeObject, locatable);
	}
}

package com.melrotor.thinkehr.path2;

import com.b.a.a.m;
import com.melrotor.thinkehr.archetype.AmNodes;
import com.melrotor.thinkehr.archetype.ArchetypeNode;

import org.valnebex.jaxb.rm.Locatable;

final class LocatableMatcher implements m
{
	private Locatable locatable;

	LocatableMatcher(final Locatable locatable)
	{
		this.locatable = locatable;
	}

	@Override
	public boolean aU(final Object archetypeNodeObject)
	{
		// Matches archetype nodes against the single locatable given at construction.
		return AmNodes.matches((ArchetypeNode) archetypeNodeObject, locatable);
	}
}

/*
 * Guava predicate over ArchetypeNode objects: AmNodes.isEligible is checked first, so
 * AmNodes.matches on the path and attribute name runs only for eligible nodes.
 */
package com.melrotor.thinkehr.archetype;

import com.google.common.base.Predicate;

final class NodeAttributePredicate implements Predicate {

	private String path;
	private String attributeName;

	NodeAttributePredicate(final String path, final String attributeName) {
		this.path = path;
		this.attributeName = attributeName;
	}

	@Override
	public final boolean apply(Object object) {
		ArchetypeNode input = (ArchetypeNode)object;
		return AmNodes.isEligible(input) && AmNodes.matches(input, path, attributeName);
	}

}

/*
 * Guava predicate over ArchetypeNode objects that delegates to AmNodes.matches with the stored
 * path and attribute name; any other element type throws ClassCastException.
 */
package com.melrotor.thinkehr.archetype;

import com.google.common.base.Predicate;

final class NodeAttributeMatcher implements Predicate {

	private String path;
	private String attributeName;

	NodeAttributeMatcher(final String path, final String attributeName) {
		this.path = path;
		this.attributeName = attributeName;
	}

	@Override
	public final boolean apply(Object object) {
		ArchetypeNode input = (ArchetypeNode)object;
		return AmNodes.matches(input, path, attributeName);
	}

}

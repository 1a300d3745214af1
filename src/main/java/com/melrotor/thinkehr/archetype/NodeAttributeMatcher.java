package com.melrotor.thinkehr.archetype;

import com.b.a.a.m;

final class NodeAttributeMatcher implements m {

	private String path;
	private String attributeName;

	NodeAttributeMatcher(final String path, final String attributeName) {
		this.path = path;
		this.attributeName = attributeName;
	}

	@Override
	public final boolean aU(Object object) {
		ArchetypeNode input = (ArchetypeNode)object;
		// Matches by path and attribute name only, with no eligibility check.
		return AmNodes.matches(input, path, attributeName);
	}

}

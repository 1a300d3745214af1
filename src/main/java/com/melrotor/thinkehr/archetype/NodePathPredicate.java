package com.melrotor.thinkehr.archetype;

import com.b.a.a.m;

final class NodePathPredicate implements m {

	private String path;
	private ArchetypeNode node;

	NodePathPredicate(final String path, final ArchetypeNode node) {
		this.path = path;
		this.node = node;
	}

	@Override
	public final boolean aU(Object object) {
		String input = (String)object;
		// True when the path built from the node and the input equals the expected path.
		String absolutePath = AmNodes.buildPath(node, input);
		return path.equals(absolutePath);
	}

}

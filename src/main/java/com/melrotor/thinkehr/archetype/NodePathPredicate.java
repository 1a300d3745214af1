/*
 * Predicate over relative path strings: it builds each one into an absolute path from the stored
 * node through AmNodes.buildPath, then compares it to the expected path with exact equality.
 */
package com.melrotor.thinkehr.archetype;

import com.google.common.base.Predicate;

final class NodePathPredicate implements Predicate {

	private String path;
	private ArchetypeNode node;

	NodePathPredicate(final String path, final ArchetypeNode node) {
		this.path = path;
		this.node = node;
	}

	@Override
	public final boolean apply(Object object) {
		String input = (String)object;
		String absolutePath = AmNodes.buildPath(node, input);
		return path.equals(absolutePath);
	}

}

/*
 * Predicate over attribute map entries (name to AmNodes). It is true when the entry's children
 * contain the target node, so filtering an attributes map finds the attribute holding it.
 */
package com.melrotor.thinkehr.archetype;

import com.google.common.base.Predicate;

import java.util.Map;

final class NodeChildPredicate implements Predicate {

	private ArchetypeNode targetNode;

	NodeChildPredicate(final ArchetypeNode targetNode) {
		this.targetNode = targetNode;
	}

	@Override
	public final boolean apply(Object object) {
		Map.Entry<String,AmNodes> input = (Map.Entry<String,AmNodes>)object;
		return input.getValue().getChildren().contains(targetNode);
	}

}

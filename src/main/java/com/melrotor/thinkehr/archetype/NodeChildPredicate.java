package com.melrotor.thinkehr.archetype;

import com.b.a.a.m;

import java.util.Map;

/**
 * Accepts attribute entries whose children contain the target node; input must be a
 * Map.Entry<String, AmNodes>.
 */
final class NodeChildPredicate implements m {

	private ArchetypeNode targetNode;

	NodeChildPredicate(final ArchetypeNode targetNode) {
		this.targetNode = targetNode;
	}

	@Override
	public final boolean aU(Object object) {
		Map.Entry<String,AmNodes> input = (Map.Entry<String,AmNodes>)object;
		return input.getValue().getChildren().contains(targetNode);
	}

}

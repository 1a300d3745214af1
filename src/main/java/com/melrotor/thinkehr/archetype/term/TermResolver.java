/*
 * Looks up the "text" term for the node's nodeId among the terms inherited through its parents; if
 * none is found and a constraint object exists, it retries with the object's node id.
 */
package com.melrotor.thinkehr.archetype.term;

import com.melrotor.thinkehr.archetype.AmNodes;
import com.melrotor.thinkehr.archetype.ArchetypeNode;

/**
 * Resolves terms from the node id.
 */
public class TermResolver {

	public String resolveTerm(final ArchetypeNode node) {
		String name = AmNodes.getTermValue(node.getTerms(), node.getNodeId(), "text");
		if (name == null && node.getObject() != null) {
			name = AmNodes.getTermValue(node.getTerms(), node.getObject().getNodeId(), "text");
		}
		return name;
	}
}

/*
 * Formats an AQL predicate "[archetypeNodeId,'name']" for a node, or an empty string when the
 * archetype id is blank.
 */
package com.melrotor.thinkehr.template.node;

import com.melrotor.thinkehr.archetype.ArchetypeNode;

import org.apache.commons.lang.StringUtils;

public class NodePathFormatter {

	public String formatNode(final ArchetypeNode node, int physicalIndex) {
		if (StringUtils.isBlank(node.getArchetypeNodeId())) {
			return "";
		}

		// The name must be non-null; index 2 appends " #3", while 0 or a negative index appends
		// nothing.
		return "[" + node.getArchetypeNodeId() + ",'" +
		       node.getName().trim() +
		       (physicalIndex > 0 ? (" #" + (physicalIndex + 1)) : "") +
		       "']";
	}
}

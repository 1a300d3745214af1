/*
 * Accepts an archetype node only when its node id is non-blank, so null, empty and whitespace-only
 * ids are rejected.
 */
package com.melrotor.thinkehr.template.node;

import com.google.common.base.Predicate;
import com.melrotor.thinkehr.archetype.ArchetypeNode;

import org.apache.commons.lang.StringUtils;

final class NodeIdPredicate implements Predicate
{
	NodeIdPredicate(NodeBuilder owner)
	{
	}

	@Override
	public final boolean apply(Object object)
	{
		ArchetypeNode node;
		return StringUtils.isNotBlank((node = (ArchetypeNode)object).getNodeId());
	}
}

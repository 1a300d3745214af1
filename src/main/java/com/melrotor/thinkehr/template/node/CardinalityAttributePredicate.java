/*
 * Accepts attribute entries that have a cardinality and that the processor accepts. Cardinality is
 * tested first, so acceptsAttribute never sees an attribute without one.
 */
package com.melrotor.thinkehr.template.node;

import com.google.common.base.Predicate;
import com.melrotor.thinkehr.archetype.AmNodes;

import java.util.Map;

final class CardinalityAttributePredicate implements Predicate {

	private NodeProcessor processor;

	CardinalityAttributePredicate(final NodeProcessor processor) {
		this.processor = processor;
	}

	@Override
	public final boolean apply(Object object) {
		Map.Entry<String,AmNodes> entry = (Map.Entry<String,AmNodes>)object;
		return entry.getValue().getCardinality() != null && processor.acceptsAttribute(entry.getValue());
	}

}

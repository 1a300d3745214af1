/*
 * Picks the smallest free numeric suffix from 2 upward; for example, with "a", "a2" and "a3" taken
 * it gives "a4".
 */
package com.melrotor.thinkehr.template.node.id.impl;

import java.util.Set;

public final class NumericSuffixDeduplicator extends AbstractIdDeduplicator
{
	@Override
	protected final String nextSuffix(Set<String> ids, String baseId)
	{
		int suffix = 2;

		// If every suffix through 99 is taken, 100 is returned unchecked, and the base class
		// throws when it too is taken.
		while (ids.contains(baseId + suffix) && suffix < 100)
		{
			++suffix;
		}

		return String.valueOf(suffix);
	}
}

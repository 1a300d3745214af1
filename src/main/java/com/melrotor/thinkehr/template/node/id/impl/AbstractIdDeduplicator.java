/*
 * Hands out ids that are unique per parent id and remembers every id it has returned. Subclasses
 * only choose the suffix appended on a clash.
 */
package com.melrotor.thinkehr.template.node.id.impl;

import com.melrotor.thinkehr.template.node.id.IdDeduplicator;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class AbstractIdDeduplicator implements IdDeduplicator
{
	/**
	 * Grows across calls and is never cleared, so one instance scopes uniqueness for its whole
	 * lifetime.
	 */
	private final Map<String, Set<String>> idsByParent = new HashMap();

	protected abstract String nextSuffix(Set<String> ids, String baseId);

	@Override
	public final String deduplicate(String parentId, String baseId)
	{
		if (!this.idsByParent.containsKey(parentId))
		{
			this.idsByParent.put(parentId, new HashSet());
		}

		Set<String> ids;
		if ((ids = this.idsByParent.get(parentId)).contains(baseId))
		{
			String id;
			// Example: with "name" already taken, a suffix of "2" yields "name2"; if that is taken
			// too, it throws instead of trying again.
			if (ids.contains(id = baseId + this.nextSuffix(ids, baseId)))
			{
				throw new IllegalStateException(new StringBuilder("Unable to deduplicate id=").append(parentId).append('/').append(baseId).toString());
			}
			else
			{
				ids.add(id);
				return id;
			}
		}
		else
		{
			ids.add(baseId);
			return baseId;
		}
	}
}

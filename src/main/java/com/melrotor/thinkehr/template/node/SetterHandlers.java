/*
 * Maps the names of flat path fields that need special handling to the handler that writes their
 * value into an RM object, and finds the handler for a path segment. Lookup walks the fixed map's
 * keys in insertion order and takes the first key that the id-prefix matcher accepts for the
 * segment.
 */
package com.melrotor.thinkehr.template.node;

import com.google.common.base.Optional;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableMap;
import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.builder.BuildState;
import com.melrotor.thinkehr.builder.SetterRegistry;
import com.melrotor.thinkehr.path2.FdoPath;
import com.melrotor.thinkehr.path2.PathSegment;

import java.util.Map;

/**
 * Handlers for flat path fields that are not template nodes. A handler applies to its own field
 * and to the segments that follow it in the path (such as "_mapping:0/target|code").
 */
public final class SetterHandlers
{
	/**
	 * A handler gets the whole flat path as well as its own segment, so it can act on the segments
	 * after it.
	 */
	public interface Handler
	{
		void apply(SetterRegistry setters, ArchetypeNode parent, FdoPath path, Object rm, PathSegment segment, Object value, BuildState context);
	}

	/**
	 * ImmutableMap keeps insertion order, so when several keys could match one segment, the key
	 * listed first wins; history_origin is registered with OriginMode.BOTH.
	 */
	private final Map<String, Handler> handlers = ImmutableMap.<String, Handler>of(
			"_identifier", new IdentifierSetter(),
			"_normal_range", new NormalRangeSetter(),
			"_mapping", new TermMappingSetter(),
			"history_origin", new HistoryOriginSetter(HistoryOriginSetter.OriginMode.BOTH));

	/**
	 * The handler for the segment, or null when none applies.
	 */
	public Handler get(final PathSegment segment)
	{
		final Optional<String> property = FluentIterable.from(handlers.keySet()).firstMatch(new IdPrefixPropertyMatcher(segment));
		return property.isPresent() ? handlers.get(property.get()) : null;
	}
}

/*
 * Predicate that matches template nodes whose id fits a slash-separated pattern, where each
 * segment may carry an optional colon-and-number index. The constructor builds a single regex from
 * the pattern, and apply tests a node's whole id against it.
 */
package com.melrotor.thinkehr.path2;

import com.google.common.base.Predicate;
import com.google.common.base.Splitter;
import com.melrotor.thinkehr.template.node.TemplateNode;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IdPathMatcher implements Predicate
{
	/**
	 * Finds a colon followed by a digit without consuming the digit, marking where an index suffix
	 * starts.
	 */
	private static final Pattern COLON_DIGIT_PATTERN = Pattern.compile(Pattern.quote(":") + "(?=[0-9])");
	private final Pattern pattern;

	public IdPathMatcher(final String idPathPattern)
	{
		final StringBuilder pathBuilder = new StringBuilder();
		final Iterable<String> splitIds = Splitter.on("/").split(idPathPattern);
		for (final String id : splitIds)
		{
			if (pathBuilder.length() > 0)
			{
				pathBuilder.append(Pattern.quote("/"));
			}

			final Matcher matcher = COLON_DIGIT_PATTERN.matcher(id);
			if (matcher.find())
			{
				// Drops any index given in the pattern, e.g. "items:2" becomes "items", so every
				// index matches.
				pathBuilder.append(id.substring(0, matcher.start()));
			}
			else
			{
				pathBuilder.append(id);
			}
			// Every segment accepts an optional index, so "a/b" matches "a/b", "a:1/b" and
			// "a/b:3".
			pathBuilder.append('(').append(Pattern.quote(":")).append("[0-9]+)?");
		}
		pattern = Pattern.compile(pathBuilder.toString());
	}

	@Override
	public boolean apply(final Object templateNodeObject)
	{
		// Any object other than a TemplateNode fails with a ClassCastException.
		final TemplateNode templateNode = (TemplateNode) templateNodeObject;
		// matches requires the entire id to fit, so a prefix alone does not match.
		return pattern.matcher(templateNode.getId()).matches();
	}
}

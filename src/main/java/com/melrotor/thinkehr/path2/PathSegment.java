/*
 * Parses one segment of a flattened path into a field name, an optional numeric index after a
 * colon and an optional sub-field after a bar. It also keeps the full path and an id prefix built
 * from the parent path. Segments sort by field, then index, then sub-field, with a missing
 * sub-field sorting first.
 */
package com.melrotor.thinkehr.path2;

import com.google.common.primitives.Ints;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.builder.ToStringBuilder;

public final class PathSegment implements Comparable<PathSegment>
{

	/**
	 * Both parts are optional and anchored at the end, so a segment without them matches the empty
	 * string at its end.
	 */
	private static final Pattern SEGMENT_PATTERN = Pattern
			.compile("(" + Pattern.quote(":") + "([0-9]+))?(" + Pattern.quote("|") + "(.+))?$");

	private final int index;
	private final String field;
	private final String subField;
	private final String idPrefix;
	private final String segment;
	private final String fullPath;

	public PathSegment(final String segment, final String parentPath)
	{
		// The parent path is joined without a separator, so it has to carry its own trailing one.
		fullPath = parentPath + segment;
		final Matcher matcher = SEGMENT_PATTERN.matcher(segment);
		if (matcher.find())
		{
			// The match start ends the field, e.g. "items:2|code" gives field "items", index 2 and
			// sub-field "code"; "name" matches at its end, giving field "name", index 0 and no
			// sub-field.
			this.field = segment.substring(0, matcher.start());
			this.idPrefix = parentPath + this.field;
			// A missing index defaults to 0, so "items" and "items:0" compare equal; more digits
			// than an int holds make parseInt throw NumberFormatException.
			this.index = matcher.group(2) == null ? 0 : Integer.parseInt(matcher.group(2));
			this.subField = matcher.group(4);
			this.segment = segment;
		}
		else
		{
			throw new IllegalArgumentException("Invalid segment: " + segment);
		}
	}

	public int getIndex()
	{
		return index;
	}

	public String getField()
	{
		return field;
	}

	public String getSubField()
	{
		return subField;
	}

	public String getIdPrefix()
	{
		return idPrefix;
	}

	public String getSegment()
	{
		return segment;
	}

	public String getFullPath()
	{
		return fullPath;
	}

	public int compareSegments(final PathSegment other)
	{
		int cmp;
		// Only the field is compared, not idPrefix, so segments under different parents order by
		// field alone.
		cmp = field.compareTo(other.field);
		if (cmp != 0)
		{
			return cmp;
		}
		cmp = Ints.compare(index, other.index);
		if (cmp != 0)
		{
			return cmp;
		}
		// A segment without a sub-field sorts before one with a sub-field, e.g. "items:1" comes
		// before "items:1|code".
		if (subField == null && other.subField == null)
		{
			return 0;
		}
		else if (subField == null)
		{
			return -1;
		}
		else if (other.subField == null)
		{
			return 1;
		}
		return subField.compareTo(other.subField);
	}

	@Override
	public String toString()
	{
		return new ToStringBuilder(this)
				.append("idPrefix", idPrefix)
				.append("field", field)
				.append("index", index)
				.append("subField", subField)
				.toString();
	}

	@Override
	public int compareTo(final PathSegment o)
	{
		return this.compareSegments(o);
	}
}

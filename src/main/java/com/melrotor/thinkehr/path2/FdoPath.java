/*
 * Splits a flat path on '/' once, at construction, into segments that each carry the path before
 * them. The segment list is handed out read-only, and toString gives back the path exactly as it
 * was given.
 */
package com.melrotor.thinkehr.path2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A flat data path such as "encounter/vitals/any_event:1/systolic|magnitude", split into its
 * segments. Each segment's parent path is the full path before it, ending with '/'.
 */
public final class FdoPath
{
	private final String path;
	private final List<PathSegment> segments = new ArrayList<>();

	public FdoPath(final String path)
	{
		this.path = path;
		String parentPath = "";
		// String.split drops trailing empty strings, so "a/b/" gives two segments, while a leading
		// '/' gives an empty first segment whose parent path is "".
		for (final String segment : path.split("/"))
		{
			final PathSegment pathSegment = new PathSegment(segment, parentPath);
			segments.add(pathSegment);
			// This segment's full path plus '/' becomes the parent path of the next one, so the
			// prefixes build up from left to right.
			parentPath = pathSegment.getFullPath() + '/';
		}
	}

	public List<PathSegment> getSegments()
	{
		return Collections.unmodifiableList(segments);
	}

	@Override
	public String toString()
	{
		return path;
	}
}

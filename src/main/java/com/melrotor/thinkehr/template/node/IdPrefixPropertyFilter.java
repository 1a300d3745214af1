/*
 * Accepts a property name only when it occurs in the segment's id prefix at or before the position
 * of the segment's own field.
 */
package com.melrotor.thinkehr.template.node;

import com.google.common.base.Predicate;
import com.melrotor.thinkehr.path2.PathSegment;

final class IdPrefixPropertyFilter implements Predicate {

	private PathSegment segment;

	IdPrefixPropertyFilter(final PathSegment segment) {
		this.segment = segment;
	}

	@Override
	public final boolean apply(Object object) {
		String property = (String)object;
		
		int propPos = segment.getIdPrefix().indexOf('/' + property);
		
		if (propPos >= 0) {
			int segPos = segment.getIdPrefix().indexOf('/' + segment.getField());
			// With prefix "/a/b/c" and field "c": property "a" gives 0 against 4, so true; "c"
			// gives 4 equals 4, so true. With field "b", property "c" gives 4 against 2, so false.
			return segment.getField().equals(property) ?
					(segPos == propPos) :
					(segPos > propPos);			
		}
		return false;
	}

}

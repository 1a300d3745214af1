/*
 * Tests whether a property name appears in the segment's id prefix no later than the segment's
 * field. When the property is the field itself, both positions must coincide.
 */
package com.melrotor.thinkehr.template.node;

import com.google.common.base.Predicate;
import com.melrotor.thinkehr.path2.PathSegment;

final class IdPrefixPropertyMatcher implements Predicate {

	private PathSegment segment;

	IdPrefixPropertyMatcher(final PathSegment segment) {
		this.segment = segment;
	}

	@Override
	public final boolean apply(Object object) {
		String property = (String)object;
		
		// indexOf finds the first substring match, so property "a" also matches inside "/ab"; a
		// property that is absent gives -1, and the result is false.
		int propPos = segment.getIdPrefix().indexOf('/' + property);
		
		if (propPos >= 0) {
			int segPos = segment.getIdPrefix().indexOf('/' + segment.getField());
			return segment.getField().equals(property) ?
					(segPos == propPos) :
					(segPos > propPos);			
		}
		return false;
	}

}

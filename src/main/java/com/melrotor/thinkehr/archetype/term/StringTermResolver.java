package com.melrotor.thinkehr.archetype.term;

import com.melrotor.thinkehr.archetype.ArchetypeNode;

import org.valnebex.jaxb.am.CObject;
import org.valnebex.jaxb.am.CPrimitiveObject;
import org.valnebex.jaxb.am.CString;

/**
 * Resolves terms from the value of the constraint; falls back to default term resolving.
 */
public final class StringTermResolver extends TermResolver {

	private CString stringConstant = null;

	/**
	 * Only a primitive object with a string item sets the constant; anything else falls back to
	 * node-id resolving.
	 */
	public StringTermResolver(final CObject object) {
		if (object instanceof CPrimitiveObject) {
			final CPrimitiveObject primitiveObject = (CPrimitiveObject)object;
			if (primitiveObject.getItem() instanceof CString) {
				stringConstant = (CString)primitiveObject.getItem();
			}
		}
	}

	/**
	 * Resolves term from the string constant.
	 */
	@Override
	public final String resolveTerm(final ArchetypeNode node) {
		//first, try to find a string constant
		if (stringConstant != null && !stringConstant.getList().isEmpty()) {
			// The first listed string is returned as is. An empty list falls back to the node-id
			// lookup.
			return stringConstant.getList().get(0);
		}

		//try to resolve according to the node code
		return super.resolveTerm(node);
	}
}

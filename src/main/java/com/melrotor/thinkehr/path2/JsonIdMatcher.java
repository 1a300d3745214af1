/*
 * Predicate accepting template nodes whose JSON id equals the stored one; because equals is called
 * on the stored id, a node with a null JSON id never matches.
 */
package com.melrotor.thinkehr.path2;

import com.google.common.base.Predicate;
import com.melrotor.thinkehr.template.node.TemplateNode;

final class JsonIdMatcher implements Predicate
{
	private String jsonId;

	JsonIdMatcher(final String jsonId)
	{
		this.jsonId = jsonId;
	}

	@Override
	public boolean apply(final Object templateNodeObject)
	{
		final TemplateNode templateNode = (TemplateNode) templateNodeObject;
		return jsonId.equals(templateNode.getJsonId());
	}
}

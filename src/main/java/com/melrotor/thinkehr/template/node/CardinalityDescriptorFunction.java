/*
 * Maps an attribute entry to a NodeDescriptor whose path joins the template node's path and the
 * attribute name with '/'. For example, "/content" and "items" give "/content/items". The entry's
 * cardinality must be non-null, as CardinalityAttributePredicate ensures.
 */
package com.melrotor.thinkehr.template.node;

import com.google.common.base.Function;
import com.melrotor.thinkehr.archetype.AmNodes;
import org.valnebex.jaxb.rm.IntervalOfInteger;

import java.util.Map;

final class CardinalityDescriptorFunction implements Function {

	private TemplateNode templateNode;

	CardinalityDescriptorFunction(final NodeProcessor processor, TemplateNode templateNode) {
		this.templateNode = templateNode;
	}

	@Override
	public final Object apply(Object object) {
		Map.Entry<String,AmNodes> entry = (Map.Entry<String,AmNodes>)object;
		
		NodeDescriptor desc = new NodeDescriptor();
		
		new IntervalOfInteger(entry.getValue().getCardinality().getInterval());
		
		desc.setPath(templateNode.getPath() + '/' + entry.getKey());
		
		return desc;		
	}

}

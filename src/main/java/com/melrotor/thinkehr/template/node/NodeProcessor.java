/*
 * Builds, for a template node, one descriptor for each archetype attribute that has child
 * archetype nodes, each holding the JSON ids of the template children built from those archetype
 * nodes. cardinalities filters the node's attribute map through a predicate given this processor
 * and turns each remaining entry into a descriptor with a function made for the template node. It
 * then collects ids by testing every archetype child of the attribute against the template node's
 * children, using a matcher tied to the owning builder.
 */
package com.melrotor.thinkehr.template.node;

import com.google.common.collect.FluentIterable;
import com.melrotor.thinkehr.archetype.AmNodes;
import com.melrotor.thinkehr.archetype.ArchetypeNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Describes the cardinalities of a template node's multiple attributes, with the ids of the child
 * nodes that each attribute holds.
 */
final class NodeProcessor
{
	private final NodeBuilder owner;

	NodeProcessor(final NodeBuilder owner)
	{
		this.owner = owner;
	}

	/**
	 * Only attributes that hold archetype nodes are described, and only with the ids of the nodes
	 * built from them.
	 */
	boolean acceptsAttribute(final AmNodes attribute)
	{
		return !attribute.getChildren().isEmpty();
	}

	List<NodeDescriptor> cardinalities(final TemplateNode templateNode)
	{
		final List<NodeDescriptor> descriptors = new ArrayList<>();
		final CardinalityDescriptorFunction function = new CardinalityDescriptorFunction(this, templateNode);
		for (Object entry : FluentIterable.from(templateNode.getAmNode().getAttributes().entrySet()).filter(new CardinalityAttributePredicate(this)))
		{
			// The function's result is cast, so it must return a NodeDescriptor or this line
			// throws ClassCastException.
			final NodeDescriptor descriptor = (NodeDescriptor)function.apply(entry);
			final List<String> ids = new ArrayList<>();
			for (ArchetypeNode child : ((Map.Entry<String, AmNodes>)entry).getValue().getChildren())
			{
				// One archetype child may match several template children; every match adds its
				// id, in child order.
				for (Object node : FluentIterable.from(templateNode.getChildren()).filter(new NodeMatcher(owner, child)))
				{
					ids.add(((TemplateNode)node).getJsonId());
				}
			}
			// An attribute whose children match no template child yields no descriptor, so the
			// result can be shorter than the filtered attribute list.
			if (!ids.isEmpty())
			{
				descriptor.setIds(ids);
				descriptors.add(descriptor);
			}
		}
		return descriptors;
	}
}

/*
 * Walks a composition top-down along the web template and hands each RM object, with the flat path
 * of its template node, to visitNode. For each child template node, read follows the node's chain
 * of archetype nodes from the parent's object and returns one list of objects per instance;
 * multiple nodes number their instances from 0 under each parent. The walk then recurses from the
 * last object of each instance. Matching checks that each locatable fits the archetype node and,
 * where siblings share an archetype node id, its name.
 */
package com.melrotor.thinkehr.path2;

import com.google.common.collect.FluentIterable;
import com.melrotor.thinkehr.archetype.AmNodes;
import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.template.node.TemplateNode;
import com.melrotor.thinkehr.template2.WebTemplate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import org.valnebex.jaxb.rm.Composition;
import org.valnebex.jaxb.rm.DvCodedText;
import org.valnebex.jaxb.rm.Element;
import org.valnebex.jaxb.rm.Locatable;

/**
 * Walks a composition along the web template and visits each RM object with the flat path of its
 * template node; each instance of a multiple node gets its index (":i").
 */
public abstract class TemplateWalker
{
	/**
	 * Strips a trailing " #n" from a name, so "Blood pressure #2" compares as "Blood pressure".
	 */
	private static final Pattern NAME_INDEX = Pattern.compile("\\s+#[0-9]+\\s*$");

	private final WebTemplate webTemplate;

	protected TemplateWalker(final WebTemplate webTemplate)
	{
		this.webTemplate = webTemplate;
	}

	protected abstract void visitNode(String path, Object rmObject, TemplateNode templateNode);

	protected void walk(final Composition composition)
	{
		final TemplateNode root = webTemplate.getTree();
		// The root is visited with its own json id as the whole path before the recursion starts.
		visitNode(root.getJsonId(), composition, root);
		walk(root, composition, root.getJsonId());
	}

	private void walk(final TemplateNode node, final Object rmObject, final String path)
	{
		for (final TemplateNode child : node.getChildren())
		{
			// The counter restarts for each child under each parent, so the first instance under
			// every parent is ":0".
			int index = 0;
			for (final List<Object> objects : read(child, rmObject))
			{
				// For example "encounter/vitals" plus multiple child "any_event" gives
				// "encounter/vitals/any_event:0", then ":1" for the next instance.
				final String childPath = path + '/' + child.getJsonId() + (child.isMultiple() ? ":" + index++ : "");
				for (int i = 0; i < objects.size(); i++)
				{
					// the element of an element node is visited too, for its null flavour
					if (i == objects.size() - 1 || "ELEMENT".equals(child.getAmNodes().get(i).getRmType()))
					{
						visitNode(childPath, objects.get(i), child);
					}
				}
				// The children are read below the last object of the chain, the one the node
				// stands for.
				walk(child, objects.get(objects.size() - 1), childPath);
			}
		}
	}

	/**
	 * The RM objects of the node's chain of archetype nodes below the parent's object, one list
	 * (chain object per chain node) for each instance of the node.
	 */
	private static List<List<Object>> read(final TemplateNode node, final Object parent)
	{
		// The walk starts from a single instance that holds only the parent, so each chain step
		// extends from it; the parent is dropped again at the end.
		List<List<Object>> instances = Collections.singletonList(Collections.singletonList(parent));
		for (final ArchetypeNode amNode : node.getAmNodes())
		{
			final List<List<Object>> next = new ArrayList<>();
			for (final List<Object> instance : instances)
			{
				final Object holder = instance.get(instance.size() - 1);
				// An archetype node without a getter reads as null, which yields no item.
				final Object value = !amNode.hasGetter() ? null : amNode.readValue(holder);
				// an element without a value (e.g. with a null flavour) is still an instance
				if (value == null && holder instanceof Element)
				{
					next.add(instance);
				}
				// A list fans out into one instance per matching item; a single value is treated
				// as a list of one.
				for (final Object item : value instanceof List ? (List<?>)value : Collections.singletonList(value))
				{
					if (item != null && matches(amNode, item, node))
					{
						// Each branch gets its own copy, so instances that share a prefix do not
						// share a list.
						final List<Object> objects = new ArrayList<>(instance);
						objects.add(item);
						next.add(objects);
					}
				}
			}
			instances = next;
		}
		final List<List<Object>> result = new ArrayList<>();
		for (final List<Object> instance : instances)
		{
			// subList drops the parent at position 0, leaving one object per chain node.
			result.add(instance.subList(1, instance.size()));
		}
		return result;
	}

	/**
	 * A locatable must match the archetype node; when siblings share its archetype node id, its
	 * name (without a " #n" index) must be the node's name too, or its coded name the node's name
	 * code.
	 */
	private static boolean matches(final ArchetypeNode amNode, final Object item, final TemplateNode node)
	{
		if (!(item instanceof Locatable))
		{
			// Non-locatable values carry no archetype information, so they always match.
			return true;
		}
		final Locatable locatable = (Locatable)item;
		if (!new LocatableMatcher(locatable).apply(amNode))
		{
			return false;
		}
		final String attributeName = AmNodes.getAttributeName(amNode.getParent(), amNode);
		// Siblings are the other children of the same parent attribute that match
		// SiblingArchetypeMatcher for this archetype node; without a parent attribute there are
		// none.
		final boolean hasSiblings = attributeName != null && FluentIterable.from(amNode.getParent().getAttributes().get(attributeName).getChildren())
				.anyMatch(new SiblingArchetypeMatcher(amNode));
		if (hasSiblings && node.getNameCode() != null && locatable.getName() instanceof DvCodedText)
		{
			// A coded name is compared by its code only, so its text may differ from the node's
			// name.
			return node.getNameCode().equals(((DvCodedText)locatable.getName()).getDefiningCode().getCodeString());
		}
		// With no siblings, or no name, the item matches; otherwise its name without the " #n"
		// suffix must equal the archetype node's name.
		return !hasSiblings || locatable.getName() == null
				|| NAME_INDEX.matcher(locatable.getName().getValue()).replaceFirst("").equals(amNode.getName());
	}
}

/*
 * Turns one map of flat data into a composition. Each call to build gets a fresh Build, which
 * holds the state, setter and post-processor registries and the node cache for that composition
 * only. "ctx/" fields go straight to the context dispatcher. Every other non-null value is parsed
 * into an FdoPath, and the values are sorted with compare and then applied one by one. Applying a
 * value walks down from the root template node, finding or creating the RM object for each
 * segment, and sets the value at the last segment. Post-processors run once, after every value is
 * in place.
 */
package com.melrotor.thinkehr.path2;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableMap;
import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.builder.BuildState;
import com.melrotor.thinkehr.builder.CompositionContext;
import com.melrotor.thinkehr.builder.PostProcessorRegistry;
import com.melrotor.thinkehr.builder.RmFactory;
import com.melrotor.thinkehr.builder.SetterRegistry;
import com.melrotor.thinkehr.context.error.UnknownSegmentException;
import com.melrotor.thinkehr.context.setter.ContextFieldDispatcher;
import com.melrotor.thinkehr.fdo.convert.rm.DateTimeConverter;
import com.melrotor.thinkehr.rm.RmReflection;
import com.melrotor.thinkehr.template.node.NodeValues;
import com.melrotor.thinkehr.template.node.SetterHandlers;
import com.melrotor.thinkehr.template.node.TemplateNode;
import com.melrotor.thinkehr.template2.WebTemplate;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.valnebex.jaxb.rm.Composition;

/**
 * Builds a composition from flat data: "ctx/..." fields for the composition context, and values
 * under the flat paths of the web template ("node/node:index/node|attribute").
 */
public final class FlatCompositionBuilder
{
	/**
	 * Flat path fields that are RM attributes rather than template nodes: the attribute and the RM
	 * type of a new value.
	 */
	private static final Map<String, String[]> RM_ATTRIBUTES = ImmutableMap.<String, String[]>builder()
			.put("_uid", new String[] {"uid", "UID_BASED_ID"})
			.put("_name", new String[] {"name", "DV_TEXT"})
			.put("_link", new String[] {"links", "LINK"})
			.put("_other_participation", new String[] {"other_participations", "PARTICIPATION"})
			.put("_participation", new String[] {"participations", "PARTICIPATION"})
			.put("_provider", new String[] {"provider", "PARTY_IDENTIFIED"})
			.put("subject", new String[] {"subject", "PARTY_PROXY"})
			.put("_work_flow_id", new String[] {"work_flow_id", "OBJECT_REF"})
			.put("_instruction_details", new String[] {"instruction_details", "INSTRUCTION_DETAILS"})
			.put("_null_flavour", new String[] {"null_flavour", "DV_CODED_TEXT"})
			.put("_health_care_facility", new String[] {"health_care_facility", "PARTY_IDENTIFIED"})
			.put("territory", new String[] {"territory", "CODE_PHRASE"})
			.build();

	private final WebTemplate webTemplate;
	/**
	 * The same handlers are asked both while sorting (compare) and while applying a segment, so a
	 * segment's handler decides both where it sorts and how it is set.
	 */
	private final SetterHandlers handlers = new SetterHandlers();

	public FlatCompositionBuilder(final WebTemplate webTemplate)
	{
		this.webTemplate = webTemplate;
	}

	public Composition build(final Map<String, Object> flatData)
	{
		// A new Build per call keeps one composition's cache and registries apart from the next,
		// so one builder can serve many calls.
		return new Build().build(flatData);
	}

	/**
	 * The state of one build.
	 */
	private final class Build
	{
		/**
		 * One state is shared by the setters, the post-processors and this Build; nodeMap and
		 * amNodeMap in it link each created RM object to its holder and archetype node.
		 */
		private final BuildState state = new BuildState(new CompositionContext(), webTemplate, new DateTimeConverter());
		private final SetterRegistry setters = new SetterRegistry(state);
		private final PostProcessorRegistry postProcessors = new PostProcessorRegistry(state);
		/**
		 * Maps a template node, an index and a parent RM object to the RM object made for that
		 * instance, so later paths through the same instance reach that object instead of creating
		 * another.
		 */
		private final Map<NodeKey, Object> cache = new HashMap<>();
		/**
		 * Set at the start of build; apply always starts its walk from it.
		 */
		private Composition composition;

		Composition build(final Map<String, Object> flatData)
		{
			final ContextFieldDispatcher contextFields = new ContextFieldDispatcher(state);
			final List<Map.Entry<FdoPath, Object>> values = new ArrayList<>();
			for (Map.Entry<String, Object> entry : flatData.entrySet())
			{
				// Context fields are passed on even when their value is null, unlike the template
				// values below.
				if (entry.getKey().startsWith("ctx/"))
				{
					contextFields.set(entry.getKey(), entry.getValue());
				}
				else if (entry.getValue() != null)
				{
					// a null value, which a composition's flat data has for a missing attribute, sets nothing
					values.add(new AbstractMap.SimpleImmutableEntry<>(new FdoPath(entry.getKey()), entry.getValue()));
				}
			}
			// a stable order: segment by segment, a node's own value before the values below it
			values.sort((a, b) -> compare(a.getKey().getSegments(), b.getKey().getSegments()));

			final TemplateNode root = webTemplate.getTree();
			// The root object is created before any value is applied, because every path starts
			// from it.
			composition = (Composition)RmFactory.create(state, root.getAmNode(), root.getJsonId());
			// The root is registered like every other created object, so the flush at the end also
			// post-processes it.
			postProcessors.addElement(root.getAmNode(), composition, root.getJsonId());
			for (Map.Entry<FdoPath, Object> value : values)
			{
				apply(value.getKey(), value.getValue());
			}
			// The flush runs only after all values are applied, so post-processing sees the whole
			// composition.
			postProcessors.flush();
			return composition;
		}

		private void apply(final FdoPath path, final Object value)
		{
			final List<PathSegment> segments = path.getSegments();
			TemplateNode node = webTemplate.getTree();
			// The first segment must be the root's json id: with a root of "encounter", a path
			// "vitals/..." is rejected here.
			if (!segments.get(0).getField().equals(node.getJsonId()))
			{
				throw new UnknownSegmentException(path.toString(), segments.get(0).getSegment());
			}
			ArchetypeNode amNode = node.getAmNode();
			Object rm = composition;
			// A handler may mark the chain complete, which stops the loop before the remaining
			// segments; it is reset for each path.
			state.setChainComplete(false);
			// Segment 0 is the root, which was checked above, so the walk starts at 1 with the
			// composition as the current object.
			for (int i = 1; i < segments.size() && !state.isChainComplete(); i++)
			{
				final PathSegment segment = segments.get(i);
				final SetterHandlers.Handler handler = handlers.get(segment);
				if (handler != null)
				{
					handler.apply(setters, amNode, path, rm, segment, value, state);
					// The continue also skips the final-segment step below, so rm and amNode stay
					// unchanged and a handler on the last segment must set the value itself.
					continue;
				}
				if (RM_ATTRIBUTES.containsKey(segment.getField()))
				{
					final String[] attribute = RM_ATTRIBUTES.get(segment.getField());
					// on an element node the attribute belongs to the element rather than to its value
					final Object holder = RmReflection.findGetter(attribute[0], rm.getClass()) == null ? state.getNodeMap().get(rm) : rm;
					final boolean coded = "code".equals(segment.getSubField()) || "terminology".equals(segment.getSubField());
					// "_name|code" or "_name|terminology" asks for a coded name, so the new name
					// is created as DV_CODED_TEXT instead of DV_TEXT.
					final ArchetypeNode attributeNode = new ArchetypeNode(amNode, "_name".equals(segment.getField()) && coded ? "DV_CODED_TEXT" : attribute[1]);
					attributeNode.setGetter(RmReflection.findGetter(attribute[0], holder.getClass()));
					attributeNode.setSetter(RmReflection.findSetter(attribute[0], holder.getClass()));
					// Without a getter the holder has no such attribute, so the segment is
					// reported as unknown.
					if (!attributeNode.hasGetter())
					{
						throw new UnknownSegmentException(path.toString(), segment.getSegment());
					}
					// The current object and archetype node move down to the attribute's value, so
					// the next segment, or the final set, works on it.
					rm = attributeValue(attributeNode, holder, segment.getIndex(), path.toString());
					amNode = attributeNode;
				}
				else
				{
					final TemplateNode child = (TemplateNode)FluentIterable.from(state.childrenOf(node))
							.firstMatch(new JsonIdMatcher(segment.getField())).orNull();
					if (child == null)
					{
						throw new UnknownSegmentException(path.toString(), segment.getSegment());
					}
					rm = nodeValue(child, segment.getIndex(), rm, path.toString());
					node = child;
					amNode = child.getAmNode();
				}
				// Only the last segment receives the value, through its sub-field (for example
				// "magnitude" in "systolic|magnitude"). The replacement is applied with the cache
				// right after, so later paths see the updated objects.
				if (i == segments.size() - 1)
				{
					setters.applyValue(amNode, rm, segment.getSubField(), value);
					state.applyReplacement(cache);
				}
			}
		}

		/**
		 * The RM object of a template node at an index below the parent object, created along the
		 * node's chain of archetype nodes on first use.
		 */
		private Object nodeValue(final TemplateNode node, final int index, final Object parent, final String path)
		{
			// The index only tells cache entries apart. Every chain step below gets -1, so the
			// first use of "b:3" appends a new item; it does not go to position 3.
			final NodeKey key = new NodeKey(node, index, parent);
			Object rm = cache.get(key);
			if (rm == null)
			{
				rm = parent;
				// The chain is followed from the parent, so a node folded through containers
				// creates or reuses each container object on the way.
				for (ArchetypeNode amNode : node.getAmNodes())
				{
					rm = attributeValue(amNode, rm, -1, path);
				}
				cache.put(key, rm);
			}
			return rm;
		}

		/**
		 * The value of the node's attribute in the holder: a list item at the index (a new item when
		 * the index is -1), or the single value, created when missing or of another type.
		 */
		private Object attributeValue(final ArchetypeNode amNode, final Object holder, final int index, final String path)
		{
			final Object current = amNode.readValue(holder);
			if (current instanceof List)
			{
				final List<Object> list = (List<Object>)current;
				// An index inside the list reuses the existing item and registers it again.
				if (index >= 0 && index < list.size())
				{
					return register(list.get(index), holder, amNode, path);
				}
				Object item;
				// At least one item is always appended. For index 3 on a list of size 1, items go
				// in at positions 1, 2 and 3, and the loop stops at size 4, returning the item at
				// 3. For -1 exactly one item is appended.
				do
				{
					item = create(amNode, path);
					list.add(item);
					register(item, holder, amNode, path);
				}
				while (index >= list.size());
				// The list itself is registered with the post-processors, in addition to each
				// item.
				postProcessors.addElement(amNode, list, path);
				return item;
			}
			// A single value is reused only if it is of the node's RM class; when the type is
			// unknown, rmClass gives Object, so any non-null value is reused.
			if (current != null && rmClass(amNode).isInstance(current))
			{
				return register(current, holder, amNode, path);
			}
			// A missing value, or one of another type, is replaced by a new object written into
			// the holder.
			final Object created = create(amNode, path);
			amNode.writeValue(holder, created);
			return register(created, holder, amNode, path);
		}

		private Object create(final ArchetypeNode amNode, final String path)
		{
			final Object created = RmFactory.create(state, amNode, path);
			// RmFactory may give null; NodeValues then creates the value from the archetype node
			// alone.
			return created == null ? NodeValues.create(amNode, null) : created;
		}

		private Object register(final Object rm, final Object holder, final ArchetypeNode amNode, final String path)
		{
			// nodeMap records the holder of each object; apply uses it to climb from an element's
			// value back to the element for attributes that only the element has.
			state.getNodeMap().put(rm, holder);
			state.getAmNodeMap().put(rm, amNode);
			postProcessors.addElement(amNode, rm, path);
			return rm;
		}

		private Class<?> rmClass(final ArchetypeNode amNode)
		{
			try
			{
				return RmReflection.classForRmType(amNode.getRmType());
			}
			catch (ClassNotFoundException e)
			{
				// Object.class makes the isInstance check in attributeValue accept any existing
				// value.
				return Object.class;
			}
		}
	}

	/**
	 * Segment by segment; a handler's field (such as history_origin) after the nodes beside it,
	 * which it may need, and a node's own value before the values below it.
	 */
	private int compare(final List<PathSegment> a, final List<PathSegment> b)
	{
		for (int i = 0; i < Math.min(a.size(), b.size()); i++)
		{
			// A segment with a handler sorts after one without (false before true), so
			// "a/history_origin" comes after its sibling "a/events:0/...".
			int cmp = Boolean.compare(handlers.get(a.get(i)) != null, handlers.get(b.get(i)) != null);
			if (cmp == 0 && a.get(i).getField().equals(b.get(i).getField()) && a.get(i).getIndex() == b.get(i).getIndex())
			{
				// For the same field and index, a path that ends at this segment sorts before one
				// that goes on, so "a/b:0" comes before "a/b:0/c".
				cmp = Boolean.compare(i < a.size() - 1, i < b.size() - 1);
			}
			// Otherwise the segments' own compareTo decides.
			cmp = cmp != 0 ? cmp : a.get(i).compareTo(b.get(i));
			if (cmp != 0)
			{
				return cmp;
			}
		}
		// When one path is a prefix of the other, the shorter sorts first.
		return Integer.compare(a.size(), b.size());
	}
}

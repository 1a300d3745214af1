/*
 * Builds a web template from an operational template. The template is turned into an
 * archetype-node tree, and createNode walks it recursively. Containers fold into the chains of the
 * nodes below them, and elements with one value alternative merge with that value. Leaves get
 * inputs from converters or coded lists; other nodes get children from chains, attribute objects
 * and mandatory data values. A language node is then added by hand to the root. Only after the
 * whole tree exists does finish assign ids, AQL paths and cardinalities top-down, so the ids and
 * the conflict indexes see every sibling.
 */
package com.melrotor.thinkehr.template.node;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.melrotor.thinkehr.archetype.AmNodes;
import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.node.rule.ClearChildrenRule;
import com.melrotor.thinkehr.node.rule.CodedTextCollapser;
import com.melrotor.thinkehr.node.rule.ParsableValueRule;
import com.melrotor.thinkehr.rm.RmReflection;
import com.melrotor.thinkehr.rm.RmValues;
import com.melrotor.thinkehr.template.node.id.IdDeduplicator;
import com.melrotor.thinkehr.template.node.id.impl.NumericSuffixDeduplicator;
import com.melrotor.thinkehr.template.node.input.BooleanConverter;
import com.melrotor.thinkehr.template.node.input.CodeReferenceConverter;
import com.melrotor.thinkehr.template.node.input.CodedValue;
import com.melrotor.thinkehr.template.node.input.DateConverter;
import com.melrotor.thinkehr.template.node.input.DateTimeConverter;
import com.melrotor.thinkehr.template.node.input.DurationConverter;
import com.melrotor.thinkehr.template.node.input.IdentifierConverter;
import com.melrotor.thinkehr.template.node.input.Input;
import com.melrotor.thinkehr.template.node.input.NodeConverter;
import com.melrotor.thinkehr.template.node.input.RealConverter;
import com.melrotor.thinkehr.template.node.input.StringConverter;
import com.melrotor.thinkehr.template2.TemplateSettings;
import com.melrotor.thinkehr.template2.WebTemplate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.valnebex.jaxb.am.CCodePhrase;
import org.valnebex.jaxb.am.CCodeReference;
import org.valnebex.jaxb.am.CDvOrdinal;
import org.valnebex.jaxb.am.Template;
import org.valnebex.jaxb.rm.Activity;
import org.valnebex.jaxb.rm.Composition;
import org.valnebex.jaxb.rm.DvOrdinal;
import org.valnebex.jaxb.rm.IntervalOfInteger;
import org.valnebex.jaxb.rm.IsmTransition;

/**
 * Builds the web template of an operational template: one template node per archetype node, with
 * ids from the node names in the default language.
 */
public final class NodeBuilder
{
	/**
	 * Structure containers get no node of their own; they fold into the nodes below them.
	 */
	private static final Set<String> CONTAINERS = ImmutableSet.of("HISTORY", "ITEM_TREE", "ITEM_LIST", "ITEM_SINGLE", "ITEM_TABLE");
	/**
	 * Data value types whose converter fills the node's inputs. REAL has no "DV_" prefix, so
	 * createNode checks this map by name to send it to addInputs.
	 */
	private static final Map<String, NodeConverter<?>> CONVERTERS = ImmutableMap.<String, NodeConverter<?>>builder()
			.put("DV_TEXT", new StringConverter())
			.put("DV_BOOLEAN", new BooleanConverter())
			.put("DV_DATE", new DateConverter())
			.put("DV_DATE_TIME", new DateTimeConverter())
			.put("DV_DURATION", new DurationConverter())
			.put("DV_IDENTIFIER", new IdentifierConverter())
			.put("REAL", new RealConverter())
			.build();
	/**
	 * Types that get a single input of a fixed type, with no list of values.
	 */
	private static final Map<String, NodeType> PLAIN_INPUTS = ImmutableMap.<String, NodeType>builder()
			.put("DV_QUANTITY", NodeType.QUANTITY)
			.put("DV_COUNT", NodeType.COUNT)
			.put("DV_PROPORTION", NodeType.PROPORTION)
			.put("DV_TIME", NodeType.TIME)
			.put("DV_URI", NodeType.TEXT)
			.put("DV_EHR_URI", NodeType.TEXT)
			.put("DV_MULTIMEDIA", NodeType.TEXT)
			.build();
	/**
	 * RM attributes that the builders fill from the archetype or from other values, or that get
	 * their node elsewhere (an ACTION's careflow step), so they get no node even when they are
	 * mandatory.
	 */
	private static final Set<PropertyKey> EXCLUDED = ImmutableSet.of(
			new PropertyKey(Composition.class, "category"),
			new PropertyKey(Activity.class, "action_archetype_id"),
			new PropertyKey(IsmTransition.class, "current_state"),
			new PropertyKey(IsmTransition.class, "careflow_step"));

	final TemplateSettings settings;
	/**
	 * Ids are deduplicated within the parent's id, so siblings with the same name get distinct
	 * json ids.
	 */
	private final IdDeduplicator deduplicator = new NumericSuffixDeduplicator();
	private final NodeProcessor processor = new NodeProcessor(this);
	private final ConflictChecker conflictChecker = new ConflictChecker();
	private final NodePathFormatter formatter = new NodePathFormatter();

	public NodeBuilder(final TemplateSettings settings)
	{
		this.settings = settings;
	}

	public WebTemplate build(final Template template)
	{
		final ArchetypeNode root = AmNodes.createTree(template);
		// The root is a chain of one archetype node.
		final JsonTemplateNode tree = createNode(Collections.singletonList(root));
		// The composition's language is not an archetype node, so a CODE_PHRASE node is made for
		// it, reading and writing Composition's language attribute.
		final ArchetypeNode language = new ArchetypeNode(root, "CODE_PHRASE");
		language.setGetter(RmReflection.findGetter("language", Composition.class));
		language.setSetter(RmReflection.findSetter("language", Composition.class));
		final JsonTemplateNode languageNode = createAttributeNode(Collections.singletonList(language), "language");
		languageNode.setInContext(Boolean.TRUE);
		// The language node is exactly one, belongs to the context, and its single coded input
		// lists the settings' languages.
		languageNode.setOccurrences(AmNodes.createInterval(1, 1));
		languageNode.getInputs().add(codedInput(FluentIterable.from(settings.getLanguages()).transform(new LanguageValueMapper(this))));
		// It is added before finish, so it gets a json id and an id like any other child.
		tree.getChildren().add(languageNode);
		finish(tree, null, Collections.<TemplateNode>emptyList());
		// The path computed by finish is replaced, so the language node always has "/language".
		languageNode.setPath("/language");
		return new WebTemplate(tree, template.getTemplateId().getValue(), settings.getDefaultLanguage(), settings.getLanguages());
	}

	final boolean isExcluded(final Map.Entry entry, final Class rmClass)
	{
		// The raw entry's key is the attribute name; the pair of RM class and name must match an
		// EXCLUDED key.
		return EXCLUDED.contains(new PropertyKey(rmClass, (String)entry.getKey()));
	}

	/**
	 * A node for a chain of archetype nodes: named by the last one with a node id, typed and given
	 * inputs by the last one.
	 */
	private JsonTemplateNode createNode(final List<ArchetypeNode> chain)
	{
		final ArchetypeNode amNode = chain.get(chain.size() - 1);
		// An element with exactly one value alternative is built as one node: the value is
		// appended to the chain. An ELEMENT with a single DV_QUANTITY gives a chain ending
		// [ELEMENT, DV_QUANTITY] and a node typed DV_QUANTITY.
		if ("ELEMENT".equals(amNode.getRmType()) && amNode.getAttributes().containsKey("value")
				&& amNode.getAttributes().get("value").getChildren().size() == 1)
		{
			return createNode(append(chain, amNode.getAttributes().get("value").getChildren().get(0)));
		}
		ArchetypeNode named = amNode;
		// The last chain node with a node id names the node, so a value without a node id takes
		// its element's name.
		for (ArchetypeNode chainNode : chain)
		{
			if (StringUtils.isNotBlank(chainNode.getNodeId()))
			{
				named = chainNode;
			}
		}
		final JsonTemplateNode node = newNode(chain, named);
		if (StringUtils.isNotBlank(named.getNodeId()))
		{
			node.setNodeId(named.getNodeId());
			// termText falls back to the archetype node's name when the default language has no
			// text.
			node.setName(termText(named, settings.getDefaultLanguage()));
			for (String language : settings.getLanguages())
			{
				node.getLocalizedNames().put(language, termText(named, language));
				// A description is stored only for languages that have one.
				final String description = NodeValues.getTermItem(named, named.getNodeId(), language, "description");
				if (description != null)
				{
					node.getLocalizedDescriptions().put(language, description);
				}
			}
		}
		else
		{
			// a value alternative of an element is known by its RM type
			node.setName(amNode.getRmType().replaceFirst("^DV_", "").toLowerCase());
		}
		node.setLocalizedName(node.getName());
		// The name code comes from the naming node's "name" constraint; it is null when there is
		// none.
		node.setNameCode(CodeExtractor.extractCode(AmNodes.findNode(named, "name")));

		// An element that reaches here has no value attribute or several alternatives, since a
		// single one was merged above.
		if ("ELEMENT".equals(amNode.getRmType()))
		{
			addValueAlternatives(node, amNode);
		}
		else if (amNode.getRmType().startsWith("DV_") || CONVERTERS.containsKey(amNode.getRmType()))
		{
			addInputs(node, amNode);
		}
		else
		{
			addChildren(node, amNode);
		}
		return node;
	}

	/**
	 * A node typed by the chain's last archetype node, with a copy of the occurrences of the node
	 * that names it (the rules change them).
	 */
	private static JsonTemplateNode newNode(final List<ArchetypeNode> chain, final ArchetypeNode named)
	{
		final JsonTemplateNode node = new JsonTemplateNode();
		node.getAmNodes().addAll(chain);
		node.setAmNode(chain.get(chain.size() - 1));
		node.setRmType(node.getAmNode().getRmType());
		node.setOccurrences(new IntervalOfInteger(named.getOccurrences()));
		return node;
	}

	private String termText(final ArchetypeNode node, final String language)
	{
		final String text = NodeValues.getTermText(node, "local", node.getNodeId(), language);
		// Falls back to the archetype node's name when there is no local term text.
		return text == null ? node.getName() : text;
	}

	private static List<ArchetypeNode> append(final List<ArchetypeNode> chain, final ArchetypeNode node)
	{
		// A new list is made each time, so chains that share a prefix do not share a list.
		final List<ArchetypeNode> result = new ArrayList<>(chain);
		result.add(node);
		return result;
	}

	/**
	 * Several value alternatives stay child nodes; a coded text with a text alternative collapses
	 * into one, and a single remaining alternative folds into the element.
	 */
	private void addValueAlternatives(final JsonTemplateNode node, final ArchetypeNode element)
	{
		// An element without a value attribute gets neither children nor inputs.
		if (!element.getAttributes().containsKey("value"))
		{
			return;
		}
		for (ArchetypeNode value : element.getAttributes().get("value").getChildren())
		{
			node.getChildren().add(createNode(Collections.singletonList(value)));
		}
		// Collapsing runs before the count, so a coded text with a text alternative ends up as a
		// single child.
		new CodedTextCollapser().process(node);
		if (node.getChildren().size() == 1)
		{
			// The one remaining alternative folds in: its archetype node joins the chain, its type
			// and inputs are copied, and its child node is then cleared.
			final JsonTemplateNode value = (JsonTemplateNode)node.getChildren().get(0);
			node.getAmNodes().add(value.getAmNode());
			node.setAmNode(value.getAmNode());
			node.setRmType(value.getRmType());
			node.getInputs().addAll(value.getInputs());
			new ClearChildrenRule().process(node);
		}
	}

	private void addInputs(final JsonTemplateNode node, final ArchetypeNode amNode)
	{
		final String rmType = amNode.getRmType();
		if ("DV_CODED_TEXT".equals(rmType))
		{
			// For a code given by reference, the converter fills the inputs; when it refuses, the
			// method returns before any coded input is added.
			if (AmNodes.getConstraint(amNode, CCodeReference.class, "defining_code") != null)
			{
				try
				{
					new CodeReferenceConverter().convert(node, settings);
				}
				catch (UnsupportedOperationException e)
				{
					// a code given by reference gets no input
					return;
				}
			}
			final CCodePhrase codePhrase = AmNodes.getConstraint(amNode, CCodePhrase.class, "defining_code");
			final List<CodedValue> values = new ArrayList<>();
			if (codePhrase != null)
			{
				// One coded value per listed code, labelled by its term text in the default
				// language.
				for (String code : codePhrase.getCodeList())
				{
					values.add(RmValues.codedValue(codePhrase.getTerminologyId().getValue(), code, amNode, settings));
				}
			}
			node.getInputs().add(codedInput(values));
		}
		else if ("DV_ORDINAL".equals(rmType))
		{
			final List<CodedValue> values = new ArrayList<>();
			if (amNode.getObject() instanceof CDvOrdinal)
			{
				for (DvOrdinal ordinal : ((CDvOrdinal)amNode.getObject()).getList())
				{
					// Each ordinal becomes its symbol's code and text; its number goes in the
					// "ordinal" property, so value 2 is stored as "2".
					final CodedValue value = new CodedValue(ordinal.getSymbol().getDefiningCode().getCodeString(), ordinal.getSymbol().getValue());
					value.getProperties().put("ordinal", String.valueOf(ordinal.getValue()));
					values.add(value);
				}
			}
			node.getInputs().add(codedInput(values));
		}
		else if ("DV_PARSABLE".equals(rmType))
		{
			new ParsableValueRule().process(node);
		}
		else if (CONVERTERS.containsKey(rmType))
		{
			CONVERTERS.get(rmType).convert(node, settings);
		}
		else if (PLAIN_INPUTS.containsKey(rmType))
		{
			node.getInputs().add(new Input(PLAIN_INPUTS.get(rmType)));
		}
	}

	private static Input codedInput(final Iterable<?> values)
	{
		final Input input = new Input(NodeType.CODED_TEXT);
		for (Object value : values)
		{
			// Every value must be a CodedValue; any other type fails here with a
			// ClassCastException.
			input.getList().add((CodedValue)value);
		}
		return input;
	}

	/**
	 * Children: the archetype nodes below (through folded containers), the RM objects without a
	 * node id (such as the composition's context), an ACTION's careflow steps, and the mandatory
	 * data values that no builder fills.
	 */
	private void addChildren(final JsonTemplateNode node, final ArchetypeNode amNode)
	{
		final List<List<ArchetypeNode>> chains = new ArrayList<>();
		// collectChains gathers the chains of archetype nodes with node ids, looking through
		// containers.
		collectChains(amNode, Collections.<ArchetypeNode>emptyList(), chains);
		for (List<ArchetypeNode> chain : chains)
		{
			node.getChildren().add(createNode(chain));
		}
		for (Map.Entry<String, AmNodes> attribute : amNode.getAttributes().entrySet())
		{
			for (ArchetypeNode child : attribute.getValue().getChildren())
			{
				// An attribute child with no node id that is neither a data value nor a container,
				// and has a known RM class, gets a node named by its attribute, for example the
				// composition's context.
				if (StringUtils.isBlank(child.getNodeId()) && !child.getRmType().startsWith("DV_") && !CONTAINERS.contains(child.getRmType())
						&& rmClass(child) != null)
				{
					node.getChildren().add(createAttributeNode(Collections.singletonList(child), attribute.getKey()));
				}
			}
		}
		// The ISM transition is handled apart because collectChains skips it.
		if ("ACTION".equals(amNode.getRmType()) && amNode.getAttributes().containsKey("ism_transition"))
		{
			node.getChildren().add(createIsmTransitionNode(amNode));
		}
		final Class<?> rmClass = rmClass(amNode);
		// Without an RM class the mandatory data values cannot be found, so none are added.
		if (rmClass == null)
		{
			return;
		}
		for (Object entry : FluentIterable.from(amNode.getAttributes().entrySet()).filter(new ExistenceFilter(this, rmClass)))
		{
			final Map.Entry<String, AmNodes> attribute = (Map.Entry<String, AmNodes>)entry;
			// Only the first child of each filtered attribute is looked at, and only a data value
			// gets a node.
			final ArchetypeNode child = attribute.getValue().getChildren().isEmpty() ? null : attribute.getValue().getChildren().get(0);
			if (child != null && child.getRmType().startsWith("DV_"))
			{
				node.getChildren().add(createAttributeNode(Collections.singletonList(child), attribute.getKey()));
			}
		}
	}

	private static Class<?> rmClass(final ArchetypeNode amNode)
	{
		try
		{
			return RmReflection.classForRmType(amNode.getRmType());
		}
		catch (ClassNotFoundException e)
		{
			// Null tells callers the RM type is unknown, and they then skip that child or step.
			return null;
		}
	}

	private static void collectChains(final ArchetypeNode amNode, final List<ArchetypeNode> prefix, final List<List<ArchetypeNode>> chains)
	{
		for (Map.Entry<String, AmNodes> attribute : amNode.getAttributes().entrySet())
		{
			if ("ism_transition".equals(attribute.getKey()))
			{
				// ISM transitions get their own node in createIsmTransitionNode, so they are left
				// out of the chains.
				continue;
			}
			for (ArchetypeNode child : attribute.getValue().getChildren())
			{
				if (CONTAINERS.contains(child.getRmType()))
				{
					// A container extends the prefix and the search continues inside it, so an
					// EVENT with a node id under a HISTORY gives the chain [HISTORY, EVENT].
					collectChains(child, append(prefix, child), chains);
				}
				else if (StringUtils.isNotBlank(child.getNodeId()) && !child.getRmType().startsWith("DV_"))
				{
					// Only children with a node id that are not data values start a chain; the
					// others are handled in addChildren.
					chains.add(append(prefix, child));
				}
			}
		}
	}

	/**
	 * The ISM transition of an ACTION, with the careflow steps of its alternatives and their
	 * current states.
	 */
	private JsonTemplateNode createIsmTransitionNode(final ArchetypeNode action)
	{
		final List<ArchetypeNode> transitions = action.getAttributes().get("ism_transition").getChildren();
		// The first transition supplies the node and its careflow step; the others only add values
		// to the step's input.
		final JsonTemplateNode ismTransition = createAttributeNode(Collections.singletonList(transitions.get(0)), "ism_transition");
		final ArchetypeNode careflowStep = AmNodes.getChild(transitions.get(0), "careflow_step");
		if (careflowStep != null)
		{
			final JsonTemplateNode careflowNode = createAttributeNode(Collections.singletonList(careflowStep), "careflow_step");
			// Each transition with a node id becomes one coded value, mapped together with its
			// current state.
			careflowNode.setInput(codedInput(FluentIterable.from(transitions).filter(new NodeIdPredicate(this)).transform(new CurrentStateMapper(this, action))));
			ismTransition.getChildren().add(careflowNode);
		}
		return ismTransition;
	}

	/**
	 * A node for an RM attribute that is not an archetype node; it is named by the attribute.
	 */
	private JsonTemplateNode createAttributeNode(final List<ArchetypeNode> chain, final String attributeName)
	{
		final ArchetypeNode amNode = chain.get(0);
		final JsonTemplateNode node = newNode(chain, amNode);
		// The attribute name becomes the node's name, so finish turns "ism_transition" into the
		// json id "ism_transition".
		node.setName(attributeName);
		node.setLocalizedName(attributeName);
		if (amNode.getRmType().startsWith("DV_"))
		{
			addInputs(node, amNode);
		}
		else
		{
			addChildren(node, amNode);
		}
		return node;
	}

	/**
	 * Gives the subtree its ids (unique per parent), AQL paths and cardinalities.
	 */
	private void finish(final TemplateNode node, final TemplateNode parent, final List<TemplateNode> siblings)
	{
		final String parentId = parent == null ? null : parent.getId();
		// The json id is unique within the parent's id, and the id is the parent's id, '/', then
		// the json id.
		node.setJsonId(deduplicator.deduplicate(parentId, toId(node.getName())));
		node.setId(parent == null ? node.getJsonId() : parentId + '/' + node.getJsonId());
		// A parent path of "/" is treated as empty, so children get "/content[...]" and not
		// "//content[...]".
		final String parentPath = parent == null || "/".equals(parent.getPath()) ? "" : parent.getPath();
		// The physical index counts earlier siblings that would build the same AQL segment, so it
		// is 0 when there is no conflict.
		final String path = parentPath + node.buildAqlPath(conflictChecker.physicalIndex(siblings, node), formatter);
		// An empty path, as the root's can be, becomes "/".
		node.setPath(path.isEmpty() ? "/" : path);
		for (TemplateNode child : node.getChildren())
		{
			finish(child, node, node.getChildren());
		}
		// Cardinalities are computed after the children are finished; an empty result is stored as
		// null.
		final List<NodeDescriptor> cardinalities = processor.cardinalities(node);
		node.setCardinalities(cardinalities.isEmpty() ? null : cardinalities);
	}

	/**
	 * Lower case, words joined by '_': "Any event" gives "any_event".
	 */
	static String toId(final String name)
	{
		// "Blood pressure (BP)" becomes "blood pressure (bp)", then "blood_pressure_bp_", then
		// "blood_pressure_bp" once the outer underscores are trimmed; a name with no letters or
		// digits gives "".
		return name.trim().toLowerCase().replaceAll("[^\\p{L}\\p{N}]+", "_").replaceAll("^_+|_+$", "");
	}
}

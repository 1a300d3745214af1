/*
 * Builds a tree of archetype nodes from a template definition and answers path and constraint
 * queries on it. createTree wraps the definition in a root node. initNode and the private
 * constructor then recurse into each other: initNode gives a node its terms and name, then creates
 * one AmNodes per RM attribute. That constructor builds every alternative child through initNode,
 * then wires the child's getter and setter from the parent's RM class. Queries either walk one
 * path through first children (getChild) or search the whole subtree breadth-first
 * (findConstraint, findNode), and they unwrap primitive objects to their items.
 */
package com.melrotor.thinkehr.archetype;

import com.google.common.base.Optional;
import com.google.common.collect.FluentIterable;
import com.melrotor.thinkehr.archetype.term.CodePhraseTermResolver;
import com.melrotor.thinkehr.archetype.term.StringTermResolver;
import com.melrotor.thinkehr.archetype.term.TermResolver;
import com.melrotor.thinkehr.rm.RmReflection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.valnebex.jaxb.am.ArchetypeTerm;
import org.valnebex.jaxb.am.CArchetypeRoot;
import org.valnebex.jaxb.am.CAttribute;
import org.valnebex.jaxb.am.CCodePhrase;
import org.valnebex.jaxb.am.CComplexObject;
import org.valnebex.jaxb.am.CMultipleAttribute;
import org.valnebex.jaxb.am.CObject;
import org.valnebex.jaxb.am.CPrimitiveObject;
import org.valnebex.jaxb.am.Cardinality;
import org.valnebex.jaxb.am.Template;
import org.valnebex.jaxb.rm.IntervalOfInteger;
import org.valnebex.jaxb.rm.Locatable;
import org.valnebex.jaxb.rm.StringDictionaryItem;

/**
 * The children of one RM attribute of an archetype node, and the static helpers that read the
 * archetype node tree.
 */
public final class AmNodes {

	/**
	 * Holds one child per alternative constraint object of the attribute, in the template's order.
	 * Queries that take a single child always take the first.
	 */
	private final List<ArchetypeNode> children = new ArrayList<ArchetypeNode>();
	private final boolean single;
	private final IntervalOfInteger existence;
	private final Cardinality cardinality;

	private AmNodes(final ArchetypeNode parent, final CAttribute attribute) {
		this.single = !(attribute instanceof CMultipleAttribute);
		// An attribute with no existence constraint is treated as the interval [0, 1], so
		// getExistence never returns null.
		this.existence = attribute.getExistence() == null ? createInterval(0, 1) : attribute.getExistence();
		this.cardinality = single ? null : ((CMultipleAttribute)attribute).getCardinality();
		Class<?> rmClass;
		try {
			// If the parent's RM type has no class, the children get no getter or setter, which
			// makes them ineligible (see isEligible).
			rmClass = RmReflection.classForRmType(parent.getRmType());
		} catch (ClassNotFoundException e) {
			rmClass = null;
		}
		for (CObject object : attribute.getChildren()) {
			final ArchetypeNode child = createNode(object, parent);
			if (rmClass != null) {
				// The getter and setter are those of the parent's RM class for this attribute, so
				// the child's value is read from and written to the parent's RM object.
				child.setGetter(RmReflection.findGetter(attribute.getRmAttributeName(), rmClass));
				child.setSetter(RmReflection.findSetter(attribute.getRmAttributeName(), rmClass));
			}
			children.add(child);
		}
	}

	/**
	 * Builds the archetype node tree of a template; the root carries the template language.
	 */
	public static ArchetypeNode createTree(final Template template) {
		final ArchetypeNode root = new ArchetypeNode(template.getDefinition(), null);
		// The language is set before initNode because initNode keys an archetype root's term
		// definitions by it. The root is never given a getter here, so it is never eligible.
		root.setTemplateLanguage(template.getLanguage().getCodeString());
		initNode(root);
		return root;
	}

	private static ArchetypeNode createNode(final CObject object, final ArchetypeNode parent) {
		final ArchetypeNode node = new ArchetypeNode(object, parent);
		initNode(node);
		return node;
	}

	private static void initNode(final ArchetypeNode node) {
		final CObject object = node.getObject();
		if (object instanceof CArchetypeRoot) {
			final List<ArchetypeTerm> terms = ((CArchetypeRoot)object).getTermDefinitions();
			node.setTerms(terms);
			final String language = node.getTemplateLanguage();
			// A node without a template language gets an empty map instead of a language-keyed
			// one.
			node.setTermDefinitions(language == null ? Collections.<String, Collection<ArchetypeTerm>>emptyMap()
					: Collections.<String, Collection<ArchetypeTerm>>singletonMap(language, terms));
		}
		// Code phrases and primitive objects resolve their names through their own resolvers;
		// every other object uses the base TermResolver.
		final TermResolver resolver = object instanceof CCodePhrase ? new CodePhraseTermResolver(object)
				: object instanceof CPrimitiveObject ? new StringTermResolver(object) : new TermResolver();
		node.setName(resolver.resolveTerm(node));
		if (object instanceof CComplexObject) {
			for (CAttribute attribute : ((CComplexObject)object).getAttributes()) {
				// Each AmNodes built here already holds fully initialised children, so the whole
				// tree is complete, depth first, when createTree returns.
				node.getAttributes().put(attribute.getRmAttributeName(), new AmNodes(node, attribute));
			}
		}
	}

	public List<ArchetypeNode> getChildren() {
		return children;
	}

	public boolean isSingle() {
		return single;
	}

	public IntervalOfInteger getExistence() {
		return existence;
	}

	/**
	 * Null for a single attribute.
	 */
	public Cardinality getCardinality() {
		return cardinality;
	}

	/**
	 * A null upper bound is unbounded.
	 */
	public static IntervalOfInteger createInterval(final Integer lower, final Integer upper) {
		final IntervalOfInteger interval = new IntervalOfInteger();
		interval.setLower(lower);
		interval.setUpper(upper);
		interval.setLowerIncluded(Boolean.TRUE);
		// For example, createInterval(0, 1) gives [0, 1] with both ends included.
		// createInterval(1, null) gives a lower bound of 1 with the upper end open and unbounded.
		interval.setUpperIncluded(upper != null);
		interval.setUpperUnbounded(upper == null);
		return interval;
	}

	public static Integer getLower(final IntervalOfInteger interval) {
		// Null stands both for a missing interval and for an unbounded side, so callers cannot
		// tell the two apart.
		return interval == null || interval.isLowerUnbounded() ? null : interval.getLower();
	}

	public static Integer getUpper(final IntervalOfInteger interval) {
		return interval == null || interval.isUpperUnbounded() ? null : interval.getUpper();
	}

	/**
	 * The number of decimal places a precision constraint allows; null when it is unlimited (no
	 * upper bound, or -1).
	 */
	public static Integer precisionOf(final IntervalOfInteger precision) {
		final Integer upper = getUpper(precision);
		// For example, an upper bound of 2 gives 2, an upper bound of 0 gives 0, and -1 or no
		// upper bound gives null.
		return upper == null || upper < 0 ? null : upper;
	}

	/**
	 * Follows the attribute path through the first child of each attribute; null when a step is
	 * missing.
	 */
	public static ArchetypeNode getChild(final ArchetypeNode node, final String... path) {
		// An empty path returns the start node itself. For ("name", "defining_code") the result is
		// the first child of "name", then that node's first child of "defining_code".
		ArchetypeNode current = node;
		for (String attributeName : path) {
			final AmNodes attribute = current == null ? null : current.getAttributes().get(attributeName);
			if (attribute == null || attribute.getChildren().isEmpty()) {
				return null;
			}
			current = attribute.getChildren().get(0);
		}
		return current;
	}

	public static <T> T getChildConstraint(final ArchetypeNode node, final Class<T> type, final String... path) {
		return getConstraint(node, type, path);
	}

	/**
	 * The constraint object at the end of the attribute path, or the item of the primitive object
	 * there, when it is a T.
	 */
	public static <T> T getConstraint(final ArchetypeNode node, final Class<T> type, final String... path) {
		return constraintOf(getChild(node, path), type);
	}

	public static <T> T getAttributeConstraint(final ArchetypeNode node, final Class<T> type, final String attributeName) {
		return getConstraint(node, type, attributeName);
	}

	/**
	 * The first constraint of type T among all the alternatives of one attribute of the node.
	 */
	public static <T> T find(final ArchetypeNode node, final Class<T> type, final String attributeName) {
		final AmNodes attribute = node.getAttributes().get(attributeName);
		if (attribute != null) {
			for (ArchetypeNode child : attribute.getChildren()) {
				final T constraint = constraintOf(child, type);
				if (constraint != null) {
					return constraint;
				}
			}
		}
		return null;
	}

	/**
	 * Finds the constraint at an attribute path below the node among the nodes that hold values
	 * (see isEligible).
	 */
	public static <T> T findConstraint(final ArchetypeNode node, final Class<T> type, final String... path) {
		// The last path element names the attribute, so an empty path fails with
		// ArrayIndexOutOfBoundsException. Because subtree is breadth-first, the shallowest node
		// the predicate accepts becomes the holder.
		final String attributeName = path[path.length - 1];
		final Optional<ArchetypeNode> holder = FluentIterable.from(subtree(node))
				.firstMatch(new NodeAttributePredicate(buildPath(node, String.join("/", path)), attributeName));
		return holder.isPresent() ? find(holder.get(), type, attributeName) : null;
	}

	/**
	 * The node at an attribute path below the given node, e.g. "name/defining_code".
	 */
	public static ArchetypeNode findNode(final ArchetypeNode node, final String path) {
		// Only one leading '/' is removed. The attribute name is the last segment:
		// "name/defining_code" gives "defining_code". A path without '/' is itself the name,
		// because lastIndexOf returns -1 and the substring starts at 0.
		final String relativePath = path.startsWith("/") ? path.substring(1) : path;
		final String attributeName = relativePath.substring(relativePath.lastIndexOf('/') + 1);
		final Optional<ArchetypeNode> holder = FluentIterable.from(subtree(node))
				.firstMatch(new NodeAttributeMatcher(buildPath(node, relativePath), attributeName));
		// The result is the first child of that attribute on the holder, so of several
		// alternatives only the first is returned.
		return holder.isPresent() ? getChild(holder.get(), attributeName) : null;
	}

	private static List<ArchetypeNode> subtree(final ArchetypeNode node) {
		final List<ArchetypeNode> nodes = new ArrayList<ArchetypeNode>();
		nodes.add(node);
		// An index loop over the growing list gives breadth-first order, root first. A for-each
		// loop would fail with ConcurrentModificationException once children are appended.
		for (int i = 0; i < nodes.size(); i++) {
			for (AmNodes attribute : nodes.get(i).getAttributes().values()) {
				nodes.addAll(attribute.getChildren());
			}
		}
		return nodes;
	}

	private static <T> T constraintOf(final ArchetypeNode node, final Class<T> type) {
		if (node == null) {
			return null;
		}
		// A primitive object is unwrapped to its item, so callers can ask for the primitive
		// constraint type directly.
		final Object object = node.getObject() instanceof CPrimitiveObject ? ((CPrimitiveObject)node.getObject()).getItem() : node.getObject();
		return type.isInstance(object) ? type.cast(object) : null;
	}

	/**
	 * The text of the item with the given id of the term with the given code, or null.
	 */
	public static String getTermValue(final Collection<ArchetypeTerm> terms, final String code, final String id) {
		// The first matching term and the first matching item win. A term with the code but no
		// item with that id lets the search go on to later terms with the same code.
		for (ArchetypeTerm term : terms) {
			if (term.getCode().equals(code)) {
				for (StringDictionaryItem item : term.getItems()) {
					if (item.getId().equals(id)) {
						return item.getValue();
					}
				}
			}
		}
		return null;
	}

	/**
	 * The name of the parent's attribute that holds the child; null without a parent.
	 */
	public static String getAttributeName(final ArchetypeNode parent, final ArchetypeNode child) {
		if (parent == null) {
			return null;
		}
		final Optional<Map.Entry<String, AmNodes>> entry = FluentIterable.from(parent.getAttributes().entrySet())
				.firstMatch(new NodeChildPredicate(child));
		return entry.isPresent() ? entry.get().getKey() : null;
	}

	/**
	 * The attribute path of the node from the root, followed by the given attribute path, e.g.
	 * "/content/data" for the composition's content node and "data".
	 */
	public static String buildPath(final ArchetypeNode node, final String attributePath) {
		final StringBuilder path = new StringBuilder();
		// Walks up to the root, prepending '/' and the attribute name at each step; the root adds
		// no segment. For the root node and "name/defining_code" the result is
		// "/name/defining_code".
		for (ArchetypeNode current = node; current.getParent() != null; current = current.getParent()) {
			path.insert(0, '/' + getAttributeName(current.getParent(), current));
		}
		return path.append('/').append(attributePath).toString();
	}

	/**
	 * True when the node has the attribute and the attribute lies at the given path.
	 */
	public static boolean matches(final ArchetypeNode node, final String path, final String attributeName) {
		return FluentIterable.from(node.getAttributes().keySet()).filter(new NodePathPredicate(path, node)).contains(attributeName);
	}

	/**
	 * True when the locatable is an instance of the node's RM type with the node's archetype node id.
	 */
	public static boolean matches(final ArchetypeNode node, final Locatable locatable) {
		try {
			// A node without an archetype node id never matches, and neither does a locatable
			// whose id differs or is null. An RM type with no class gives false rather than an
			// exception.
			return node.getArchetypeNodeId() != null && node.getArchetypeNodeId().equals(locatable.getArchetypeNodeId())
					&& RmReflection.classForRmType(node.getRmType()).isInstance(locatable);
		} catch (ClassNotFoundException e) {
			return false;
		}
	}

	/**
	 * A node is eligible when its value can be read from the parent's RM object.
	 */
	public static boolean isEligible(final ArchetypeNode node) {
		// Getters are set only in the constructor, for children of a parent whose RM type resolved
		// to a class.
		return node.hasGetter();
	}

	/**
	 * Siblings that share an archetype node id are told apart by their names, so only a named
	 * eligible node can be one.
	 */
	public static boolean isEligibleSibling(final ArchetypeNode node) {
		return isEligible(node) && node.getName() != null;
	}
}

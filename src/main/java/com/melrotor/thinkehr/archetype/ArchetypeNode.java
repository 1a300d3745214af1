/*
 * Wraps one archetype constraint object, or a synthetic node that has only an RM type, as a node
 * in a tree linked through parents. Each node holds its ids, RM type, occurrence interval, named
 * child attributes and reflective accessors that read and write the matching reference-model
 * value. Terms, term definitions and template language are inherited: when a node has none of its
 * own, the getter asks the parent, and so on up to the root. setGetter and setSetter must be
 * called before readValue and writeValue.
 */
package com.melrotor.thinkehr.archetype;

import com.melrotor.thinkehr.archetype.error.ArchetypeException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.valnebex.jaxb.am.Annotation;
import org.valnebex.jaxb.am.ArchetypeTerm;
import org.valnebex.jaxb.am.CArchetypeRoot;
import org.valnebex.jaxb.am.CObject;
import org.valnebex.jaxb.am.TAttribute;
import org.valnebex.jaxb.am.TView;
import org.valnebex.jaxb.rm.IntervalOfInteger;

public final class ArchetypeNode {

	/**
	 * Null at the root; the inheriting getters stop here.
	 */
	private final ArchetypeNode parent;
	private final CObject object;
	/**
	 * For a CArchetypeRoot this holds the archetype id value rather than the node id, so it can
	 * differ from nodeId at archetype roots.
	 */
	private final String archetypeNodeId;

	private String nodeId;
	private final String rmType;
	private String name;
	private Collection<ArchetypeTerm> terms;
	private Map<String, Collection<ArchetypeTerm>> termDefinitions;
	/**
	 * Insertion-ordered, so attributes iterate in the order they were added; the map is mutable
	 * and handed out directly by getAttributes.
	 */
	private final Map<String, AmNodes> attributes = new LinkedHashMap<String, AmNodes>();
	private IntervalOfInteger occurrences;
	private Method getter;
	private Method setter;
	private List<TAttribute> constraints;
	private List<Annotation> annotations;
	private List<TView.Constraints.Items> viewConstraints;
	private String templateLanguage;

	/**
	 * Creates archetype node.
	 */
	public ArchetypeNode(final CObject object, final ArchetypeNode parent) {
		this.object = object;
		this.parent = parent;
		// Archetype roots are identified by their archetype id, so path predicates built from
		// archetypeNodeId name the archetype rather than a local node code.
		if (object instanceof CArchetypeRoot) {
			final CArchetypeRoot root = (CArchetypeRoot)object;
			this.archetypeNodeId = root.getArchetypeId().getValue();
		} else {
			this.archetypeNodeId = object.getNodeId();
		}
		this.rmType = object.getRmTypeName();
		this.nodeId = object.getNodeId();
		// With no occurrences on the constraint, the default is lower 0 with a null upper bound,
		// which TemplateNode.isMultiple treats as unbounded.
		this.occurrences = object.getOccurrences() == null ? AmNodes.createInterval(0, null) : object.getOccurrences();
	}

	/**
	 * A synthetic node has no constraint object and leaves archetypeNodeId and nodeId null, so
	 * NodePathFormatter emits no predicate for it.
	 */
	public ArchetypeNode(final ArchetypeNode parent, final String rmType)  {
		this.object = null;
		this.parent = parent;
		this.archetypeNodeId = null;
		this.rmType = rmType;
		this.occurrences = AmNodes.createInterval(0, null);
	}

	public final CObject getObject() {
		return object;
	}

	public final ArchetypeNode getParent() {
		return parent;
	}

	public final String getArchetypeNodeId() {
		return archetypeNodeId;
	}

	public final String getNodeId() {
		return nodeId;
	}

	public final String getRmType() {
		return rmType;
	}

	public final String getName() {
		return name;
	}

	public final void setName(final String name) {
		this.name = name;
	}

	public final Collection<ArchetypeTerm> getTerms() {
		// A null local value defers to the parent, recursively; if no ancestor has terms, the root
		// returns an empty list. For example, a child with no terms under a root that has terms
		// returns the root's collection.
		if (terms == null) {
			if (parent != null) {
				return this.parent.getTerms();
			} else {
				return Collections.emptyList();
			}
		}
		return terms;
	}

	public final void setTerms(final Collection<ArchetypeTerm> terms) {
		// Stores an unmodifiable view, so callers can't change the terms through getTerms; a null
		// argument throws NullPointerException.
		this.terms = Collections.unmodifiableCollection(terms);
	}

	public final Map<String, Collection<ArchetypeTerm>> getTermDefinitions() {
		if (termDefinitions == null) {
			if (parent != null) {
				return this.parent.getTermDefinitions();
			} else {
				return Collections.emptyMap();
			}
		}
		return termDefinitions;
	}

	public final void setTermDefinitions(final Map<String, Collection<ArchetypeTerm>> termDefinitions) {
		this.termDefinitions = Collections.unmodifiableMap(termDefinitions);
	}

	public final Map<String, AmNodes> getAttributes() {
		return attributes;
	}

	public final IntervalOfInteger getOccurrences() {
		return occurrences;
	}

	public final Object readValue(final Object rm) {
		try {
			// The getter must have been set first (see hasGetter). Access and invocation failures
			// are rethrown as the unchecked ArchetypeException.
			return getter.invoke(rm);
		} catch (IllegalAccessException | InvocationTargetException e) {
			throw new ArchetypeException(e);
		}
	}

	public final void writeValue(final Object holder, final Object item) {
		try {
			// Same contract as readValue: setSetter must have been called, and reflective failures
			// are wrapped in ArchetypeException.
			setter.invoke(holder, item);
		} catch (IllegalAccessException | InvocationTargetException e) {
			throw new ArchetypeException(e);
		}
	}

	public final boolean hasGetter() {
		return getter != null;
	}

	public final void setGetter(final Method getter) {
		this.getter = getter;
	}

	public final void setSetter(final Method setter) {
		this.setter = setter;
	}

	/**
	 * Returns null until setConstraints is called; unlike terms, it isn't inherited from the
	 * parent.
	 */
	public final List<TAttribute> getConstraints() {
		return constraints;
	}

	public final void setConstraints(final List<TAttribute> constraints) {
		this.constraints = Collections.unmodifiableList(constraints);
	}

	public final List<Annotation> getAnnotations() {
		return annotations;
	}

	public final void setAnnotations(final List<Annotation> annotations) {
		this.annotations = Collections.unmodifiableList(annotations);
	}

	public final List<TView.Constraints.Items> getViewConstraints() {
		return viewConstraints;
	}

	public final void setViewConstraints(final List<TView.Constraints.Items> viewConstraints) {
		this.viewConstraints = Collections.unmodifiableList(viewConstraints);
	}

	public final String getTemplateLanguage() {
		// Walks up until some ancestor has a language; returns null only if none of them does.
		if (templateLanguage == null && parent != null) {
			return parent.getTemplateLanguage();
		} else {
			return templateLanguage;
		}
	}

	public final void setTemplateLanguage(final String templateLanguage) {
		this.templateLanguage = templateLanguage;
	}

	@Override
	public final String toString() {
		return new org.apache.commons.lang.builder.ToStringBuilder(this).append("archetypeNodeId", this.archetypeNodeId).append("rmType", this.rmType).append("name", this.name).toString();
	}
}

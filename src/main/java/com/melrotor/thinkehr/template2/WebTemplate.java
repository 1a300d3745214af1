/*
 * Holds a built template tree with its id and languages, and resolves flat paths against it.
 * findNode joins a flat path's field names into a slash-separated id path and returns the first
 * node, in breadth-first order from the root, that the id-path matcher accepts. toAqlPath resolves
 * every segment's id prefix to a node and appends the part of that node's AQL path not already
 * covered by the previous node's path, so the resolved nodes must nest along the flat path.
 */
package com.melrotor.thinkehr.template2;

import com.google.common.base.Optional;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableSet;
import com.melrotor.thinkehr.context.error.UnknownSegmentException;
import com.melrotor.thinkehr.path2.FdoPath;
import com.melrotor.thinkehr.path2.IdPathMatcher;
import com.melrotor.thinkehr.path2.PathSegment;
import com.melrotor.thinkehr.template.node.NodePathFormatter;
import com.melrotor.thinkehr.template.node.TemplateNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The web template: the tree of template nodes built from an operational template, with the
 * template id and the languages it was built for.
 */
public final class WebTemplate {

	private final TemplateNode tree;
	private final String templateId;
	private final String defaultLanguage;
	private final Collection<String> languages;

	public WebTemplate(final TemplateNode tree, final String templateId, final String defaultLanguage, final Collection<String> languages) {
		this.tree = tree;
		this.templateId = templateId;
		this.defaultLanguage = defaultLanguage;
		// The languages go into an immutable set, so later changes to the caller's collection are
		// not seen and duplicates collapse; a null collection or element throws.
		this.languages = ImmutableSet.copyOf(languages);
	}

	public TemplateNode getTree() {
		return tree;
	}

	public String getTemplateId() {
		return templateId;
	}

	public String getDefaultLanguage() {
		return defaultLanguage;
	}

	public Collection<String> getLanguages() {
		return languages;
	}

	/**
	 * The node of a flat path; indexes (":n") and the attribute ("|attribute") are ignored. Null
	 * when no node has that path.
	 */
	public TemplateNode findNode(final FdoPath fdoPath) {
		final StringBuilder idPath = new StringBuilder();
		for (PathSegment segment : fdoPath.getSegments()) {
			// The first field gets no leading slash, so the id path never starts with "/".
			idPath.append(idPath.length() == 0 ? "" : "/").append(segment.getField());
		}
		// Because allNodes lists nodes level by level, a shallower node is returned before a
		// deeper one with the same id path.
		final Optional<TemplateNode> node = FluentIterable.from(allNodes()).firstMatch(new IdPathMatcher(idPath.toString()));
		return node.orNull();
	}

	/**
	 * The AQL path of a flat path: each node's own path segment, or with a flat index above 0 its
	 * path segment with that index as its physical index. An attribute after the last node (such
	 * as "|code") is left out.
	 */
	public String toAqlPath(final String flatPath) {
		final NodePathFormatter formatter = new NodePathFormatter();
		final StringBuilder aqlPath = new StringBuilder();
		String parentPath = "";
		for (PathSegment segment : new FdoPath(flatPath).getSegments()) {
			final TemplateNode node = findNode(new FdoPath(segment.getIdPrefix()));
			// A segment with no node stops the whole conversion instead of leaving a gap in the
			// AQL path.
			if (node == null) {
				throw new UnknownSegmentException(flatPath, segment.getSegment());
			}
			// The root's "/" counts as empty so it is not repeated. Slicing assumes each node's
			// path begins with the previous one; for example, previous "/a[x]" and node
			// "/a[x]/b[y]" append "/b[y]".
			final String path = "/".equals(node.getPath()) ? "" : node.getPath();
			// With an index above 0 the node builds its own indexed text instead of a slice; index
			// 0 uses the plain path.
			aqlPath.append(segment.getIndex() > 0 ? node.buildAqlPath(segment.getIndex(), formatter) : path.substring(parentPath.length()));
			// parentPath advances on the indexed branch too, so the next slice is still cut from
			// the unindexed path.
			parentPath = path;
		}
		// A flat path that adds nothing, such as one that resolves only to the root, becomes "/".
		return aqlPath.length() == 0 ? "/" : aqlPath.toString();
	}

	private List<TemplateNode> allNodes() {
		final List<TemplateNode> nodes = new ArrayList<>();
		nodes.add(tree);
		// The list grows while it is walked, giving breadth-first order without a separate queue;
		// the loop bound is read again on each pass.
		for (int i = 0; i < nodes.size(); i++) {
			nodes.addAll(nodes.get(i).getChildren());
		}
		return nodes;
	}
}

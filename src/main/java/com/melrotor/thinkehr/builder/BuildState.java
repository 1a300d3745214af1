/*
 * Mutable state for one build, passed to builders and setters. It holds the composition context,
 * web template and date-time parser, plus maps keyed by object identity. childrenOf lets an entry
 * in childOverrides replace a template node's children. A replacement staged with
 * setPendingReplacement takes effect only when applyReplacement is later called with a cache. A
 * SetterRegistry built over this state installs itself through setValueSetters.
 */
package com.melrotor.thinkehr.builder;

import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.postprocess.parser.DateTimeParser;
import com.melrotor.thinkehr.path2.NodeKey;
import com.melrotor.thinkehr.template.node.TemplateNode;
import com.melrotor.thinkehr.template2.WebTemplate;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public final class BuildState {

  private final CompositionContext compositionContext;
  private final WebTemplate webTemplate;
  private final DateTimeParser dateTimeParser;
  /**
   * Identity maps compare keys by reference, so two equal but distinct objects get separate
   * entries.
   */
  private final Map<Object, Object> nodeMap = new IdentityHashMap<Object, Object>();
  private final Map<Object, Object> valueMap = new IdentityHashMap<Object, Object>();
  private final Map<Object, ArchetypeNode> amNodeMap = new IdentityHashMap<Object, ArchetypeNode>();
  private final Map<TemplateNode, List<TemplateNode>> childOverrides = new IdentityHashMap<TemplateNode, List<TemplateNode>>();
  private SetterRegistry valueSetters;

  private Object pendingExisting;
  private Object pendingReplacement;

  private boolean chainComplete;

  public BuildState(CompositionContext compositionContext, WebTemplate webTemplate, DateTimeParser dateTimeParser) {
    this.compositionContext = compositionContext;
    this.webTemplate = webTemplate;
    this.dateTimeParser = dateTimeParser;
  }

  public CompositionContext getCompositionContext() {
    return compositionContext;
  }

  public WebTemplate getWebTemplate() {
    return webTemplate;
  }

  public DateTimeParser getDateTimeParser() {
    return dateTimeParser;
  }

  public Map<Object, Object> getNodeMap() {
    return nodeMap;
  }

  public Map<Object, Object> getValueMap() {
    return valueMap;
  }

  public Map<Object, ArchetypeNode> getAmNodeMap() {
    return amNodeMap;
  }

  public Map<TemplateNode, List<TemplateNode>> getChildOverrides() {
    return childOverrides;
  }

  public List<TemplateNode> childrenOf(TemplateNode node) {
    // An override list wins whenever present, even if empty, which then hides every child of the
    // node.
    final List<TemplateNode> overriddenChildren = childOverrides.get(node);
    return overriddenChildren == null ? node.getChildren() : overriddenChildren;
  }

  public SetterRegistry getValueSetters() {
    return valueSetters;
  }

  public void setValueSetters(final SetterRegistry valueSetters) {
    this.valueSetters = valueSetters;
  }

  public void setPendingReplacement(Object pendingExisting, Object pendingReplacement) {
    this.pendingExisting = pendingExisting;
    this.pendingReplacement = pendingReplacement;
  }

  /**
   * Swaps each cache value equal, by equals and not by identity, to the staged object, then clears
   * the pair so a second call does nothing. Cache values must be non-null. When nothing is staged,
   * the cache is left as it is.
   */
  public void applyReplacement(Map<NodeKey, Object> cache) {
    if (pendingExisting != null) {
      for (Map.Entry<NodeKey, Object> entry : cache.entrySet()) {
        if (entry.getValue().equals(pendingExisting)) {
          entry.setValue(pendingReplacement);
        }
      }
      pendingExisting = null;
      pendingReplacement = null;
    }
  }

  public boolean isChainComplete() {
    return chainComplete;
  }

  /**
   * Returns this so the call can be chained.
   */
  public BuildState setChainComplete(boolean chainComplete) {
    this.chainComplete = chainComplete;
    return this;
  }
}

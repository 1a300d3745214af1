/*
 * Flattens a text value and its term mappings into path-keyed entries, and serves as the base of
 * the coded text flatteners through flattenMappings. Each mapping writes "|match", a target
 * converted through the shared ValueConverters, and a purpose when one is present.
 */
package com.melrotor.thinkehr.fdo.convert.rm;

import com.melrotor.thinkehr.template.node.TemplateNode;

import java.util.Map;

import org.valnebex.jaxb.rm.DvText;
import org.valnebex.jaxb.rm.TermMapping;

public class DvTextFlattener<T extends DvText> implements ValueConverter<T> {

  private final ValueConverters valueConverters;

  public DvTextFlattener(ValueConverters valueConverters) {
    this.valueConverters = valueConverters;
  }

  /**
   * Returns whether the text has any mappings, which decides whether the plain text is keyed as id
   * or as id|value.
   */
  protected final boolean flattenMappings(TemplateNode fdoNode, T dvText, String id, Map<String, Object> out) {
    boolean mapped = false;
    if (!dvText.getMappings().isEmpty()) {
      int index = 0;
      for (TermMapping termMapping : dvText.getMappings()) {
        String termMappingId = id + "/_mapping" + ":" + index++;
        out.put(termMappingId + "|match", termMapping.getMatch());
        String targetId = termMappingId + "/target" + ":" + index;
        valueConverters.convert(fdoNode, termMapping.getTarget(), targetId, out);
        // A mapping without a purpose simply writes no purpose entries.
        if (termMapping.getPurpose() != null) {
          valueConverters.convert(
              fdoNode,
              termMapping.getPurpose(),
              termMappingId + "/purpose",
              out);
        }
      }
    }
    if (!dvText.getMappings().isEmpty()) {
      mapped = true;
    }
    return mapped;
  }

  @Override
  public void convert(TemplateNode fdoNode, T dvText, String id, Map<String, Object> out) {
    boolean mapped = flattenMappings(fdoNode, dvText, id, out);
    // A DvText found at a node typed DV_CODED_TEXT is written under "|other" whether or not it has
    // mappings.
    if ("DV_CODED_TEXT".equals(fdoNode.getRmType())) {
      out.put(id + "|other", dvText.getValue());
    }
    else {
      // For example, an unmapped text at "a/b" goes under "a/b", while a mapped one goes under
      // "a/b|value" next to its "a/b/_mapping:0" entries.
      out.put(mapped ? (id + "|value") : id, dvText.getValue());
    }
  }
}

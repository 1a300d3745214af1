/*
 * Extends coded text flattening by always writing "|value" and "|terminology" after the parent's
 * entries, so local codes, whose text the parent omits, still carry it.
 */
package com.melrotor.thinkehr.fdo.convert.rm;

import com.melrotor.thinkehr.template.node.TemplateNode;

import java.util.Map;

import org.valnebex.jaxb.rm.DvCodedText;

public final class LocalCodedTextFlattener extends CodedTextFlattener {

  public LocalCodedTextFlattener(ValueConverters valueConverters) {
    super(valueConverters);
  }

  @Override
  public void convert(TemplateNode fdoNode, DvCodedText dvCodedText, String id, Map<String, Object> out) {
    super.convert(fdoNode, dvCodedText, id, out);
    // Overwrites any "|value" the parent already wrote with the same text, so the result does not
    // depend on the terminology.
    out.put(id + "|value", dvCodedText.getValue());
    out.put(id + "|terminology", dvCodedText.getDefiningCode().getTerminologyId().getValue());
  }
}

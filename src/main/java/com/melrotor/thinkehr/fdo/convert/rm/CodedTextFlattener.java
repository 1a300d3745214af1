/*
 * Flattens a coded text into its term mappings, its "|code", and its "|value" text unless the
 * code's terminology is "local".
 */
package com.melrotor.thinkehr.fdo.convert.rm;

import com.melrotor.thinkehr.template.node.TemplateNode;

import java.util.Map;

import org.valnebex.jaxb.rm.DvCodedText;

public class CodedTextFlattener extends DvTextFlattener<DvCodedText> {

  public CodedTextFlattener(ValueConverters valueConverters) {
    super(valueConverters);
  }

  @Override
  public void convert(TemplateNode fdoNode, DvCodedText dvCodedText, String id, Map<String, Object> out) {
    flattenMappings(fdoNode, dvCodedText, id, out);
    out.put(id + "|code", dvCodedText.getDefiningCode().getCodeString());
    // Text is written for every terminology other than "local", including when the terminology id
    // is missing.
    if (dvCodedText.getDefiningCode() == null || dvCodedText.getDefiningCode().getTerminologyId() == null || !"local".equals(dvCodedText.getDefiningCode().getTerminologyId().getValue())) {
      out.put(id + "|value", dvCodedText.getValue());
    }
  }

}

/*
 * Runs on texts after building. Plain texts, texts that already have a value, and texts with no
 * archetype node pass through untouched.
 */
package com.melrotor.thinkehr.builder.postprocess;

import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.postprocess.ElementProcessor;
import com.melrotor.thinkehr.template.node.NodeValues;

import org.valnebex.jaxb.rm.DvCodedText;
import org.valnebex.jaxb.rm.DvText;

/**
 * Gives a coded text that has a code but no text the term text of its code, in the template
 * language.
 */
public final class TextPostProcessor implements ElementProcessor<DvText> {

  @Override
  public void process(final ArchetypeNode amNode, final DvText text, final String path) {
    if (text instanceof DvCodedText && text.getValue() == null && amNode != null) {
      final DvCodedText codedText = (DvCodedText) text;
      if (codedText.getDefiningCode() != null && codedText.getDefiningCode().getTerminologyId() != null) {
        // The template language is used here, whereas DvCodedTextSetter looks up texts in the
        // composition language. A code phrase without a terminology id is left without text.
        codedText.setValue(NodeValues.getTermText(amNode, codedText.getDefiningCode().getTerminologyId().getValue(),
            codedText.getDefiningCode().getCodeString(), amNode.getTemplateLanguage()));
      }
    }
  }
}

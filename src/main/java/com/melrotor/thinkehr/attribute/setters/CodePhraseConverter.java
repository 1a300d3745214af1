/*
 * Sets one part of a CodePhrase, chosen by the attribute name: "code" sets the code string and
 * "terminology" sets the terminology id. Any other name is ignored, and a null value stores null.
 */
package com.melrotor.thinkehr.attribute.setters;

import com.melrotor.thinkehr.archetype.ArchetypeNode;

import org.valnebex.jaxb.rm.CodePhrase;
import org.valnebex.jaxb.rm.TerminologyId;

public final class CodePhraseConverter implements ValueConverter<CodePhrase>
{
  @Override
  public final void apply(ArchetypeNode amNode, CodePhrase element, String attributeName, Object value)
  {
    if ("code".equals(attributeName))
    {
      element.setCodeString(value != null ? value.toString() : null);
      return;
    }

    if ("terminology".equals(attributeName))
    {
      // The TerminologyId is created only when it is missing, so repeated calls overwrite the
      // value of the same object.
      if (element.getTerminologyId() == null)
      {
        element.setTerminologyId(new TerminologyId());
      }
      final TerminologyId terminologyId = element.getTerminologyId();
      terminologyId.setValue(value != null ? value.toString() : null);
    }
  }
}

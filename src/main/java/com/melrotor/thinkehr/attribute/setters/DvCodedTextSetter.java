/*
 * Applies one flat attribute of a coded-text node to a DV_CODED_TEXT under construction,
 * dispatching on the attribute name. Calls for the same element build on each other, so their
 * order matters. A "value" applied before the code keeps its text, while a code applied first
 * fills the text from the term.
 */
package com.melrotor.thinkehr.attribute.setters;

import com.melrotor.thinkehr.archetype.AmNodes;
import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.builder.BuildState;
import com.melrotor.thinkehr.builder.BuilderException;
import com.melrotor.thinkehr.rm.RmValues;
import com.melrotor.thinkehr.template.node.NodeValues;
import com.shared.core.util.ValueUtils;

import org.valnebex.jaxb.am.CCodePhrase;
import org.valnebex.jaxb.rm.DvCodedText;
import org.valnebex.jaxb.rm.DvText;

public final class DvCodedTextSetter implements ValueConverter<DvCodedText>
{
  private final BuildState context;

  public DvCodedTextSetter(BuildState context)
  {
    this.context = context;
  }

  @Override
  public final void apply(ArchetypeNode amNode, DvCodedText element, String attributeName, Object value)
  {
    if ("other".equals(attributeName))
    {
      // Free text instead of a code: a plain text takes the coded text's place in its holder.
      final DvText text = ValueUtils.toDvText(value.toString());
      // The holder must be read before the element leaves the node map. The new text is then
      // registered under the same holder, and the replacement is recorded in the build state.
      final Object holder = context.getNodeMap().get(element);
      amNode.writeValue(holder, text);
      context.getNodeMap().put(text, holder);
      context.getNodeMap().remove(element);
      context.setPendingReplacement(element, text);
    }
    else if ("value".equals(attributeName))
    {
      element.setValue(value.toString());
    }
    else if ("terminology".equals(attributeName))
    {
      final String code = element.getDefiningCode() == null ? null : element.getDefiningCode().getCodeString();
      // The existing code is kept and only the terminology changes. For example, after code "123"
      // was set, terminology "X" gives a defining code of X with code 123.
      element.setDefiningCode(RmValues.codePhrase(value.toString(), code));
    }
    else if (attributeName == null || "code".equals(attributeName))
    {
      // The terminology comes from the constraint (or an earlier terminology attribute), the text
      // from the code's term in the composition language unless a text was given.
      final CCodePhrase constraint = AmNodes.getConstraint(amNode, CCodePhrase.class, "defining_code");
      // With neither a constraint nor an earlier terminology, the terminology falls back to
      // "local".
      final String terminology = element.getDefiningCode() != null && element.getDefiningCode().getTerminologyId() != null
          ? element.getDefiningCode().getTerminologyId().getValue()
          : constraint == null ? "local" : constraint.getTerminologyId().getValue();
      element.setDefiningCode(RmValues.codePhrase(terminology, value.toString()));
      if (element.getValue() == null)
      {
        // The text uses the composition language. TextPostProcessor later fills any text still
        // missing, but in the template language.
        element.setValue(NodeValues.getTermText(amNode, terminology, value.toString(), context.getCompositionContext().getLanguage()));
      }
    }
    else
    {
      throw new BuilderException("Unknown attribute '" + attributeName + "' for DV_CODED_TEXT!");
    }
  }
}

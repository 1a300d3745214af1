/*
 * Validates the attribute name first, then scans the constraint's list in order. It copies the
 * first entry whose code, text or number equals the value's text. No constraint, or no match, ends
 * in BuilderException.
 */
package com.melrotor.thinkehr.attribute.setters;

import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.builder.BuildState;
import com.melrotor.thinkehr.builder.BuilderException;
import com.melrotor.thinkehr.rm.RmValues;

import org.valnebex.jaxb.am.CDvOrdinal;
import org.valnebex.jaxb.rm.DvCodedText;
import org.valnebex.jaxb.rm.DvOrdinal;

/**
 * Picks one of the ordinals the constraint lists, by its code (the value without an attribute, or
 * "code"), by its number ("ordinal") or by its text ("value").
 */
public final class DvOrdinalSetter implements ValueConverter<DvOrdinal>
{
  public DvOrdinalSetter(BuildState context)
  {
  }

  @Override
  public final void apply(ArchetypeNode amNode, DvOrdinal element, String attributeName, Object value)
  {
    final boolean byCode = attributeName == null || "code".equals(attributeName);
    if (!byCode && !"ordinal".equals(attributeName) && !"value".equals(attributeName))
    {
      throw new BuilderException("Unknown attribute '" + attributeName + "' for DV_ORDINAL!");
    }
    if (amNode != null && amNode.getObject() instanceof CDvOrdinal)
    {
      for (DvOrdinal ordinal : ((CDvOrdinal)amNode.getObject()).getList())
      {
        final DvCodedText symbol = ordinal.getSymbol();
        // The ordinal number is compared through String.valueOf, so the value's toString must have
        // exactly the same text form to match.
        final String candidate = byCode ? symbol.getDefiningCode().getCodeString() : "value".equals(attributeName) ? symbol.getValue() : String.valueOf(ordinal.getValue());
        if (candidate.equals(value.toString()))
        {
          element.setValue(ordinal.getValue());
          // A new coded text is built from the symbol's terminology, code and text, rather than
          // setting the constraint's symbol object on the element.
          element.setSymbol(RmValues.codedText(symbol.getDefiningCode().getTerminologyId().getValue(), symbol.getDefiningCode().getCodeString(), symbol.getValue()));
          return;
        }
      }
    }
    throw new BuilderException("Unknown ordinal '" + value + "'!");
  }
}

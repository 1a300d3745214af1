/*
 * Sets a DvCount's magnitude as a long from a Number, from a fixed Input, or from the value's
 * text.
 */
package com.melrotor.thinkehr.attribute.setters;

import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.template.node.input.Input;

import org.valnebex.jaxb.rm.DvCount;

public final class DvCountConverter implements ValueConverter<DvCount>
{
  @Override
  public final void apply(ArchetypeNode amNode, DvCount element, String attributeName, Object value)
  {
    if (value instanceof Number)
    {
      // A fractional Number is cut by longValue, so 2.9 becomes 2.
      element.setMagnitude(((Number)value).longValue());
    }
    else if (value instanceof Input)
    {
      final Input input = (Input)value;
      if (input.isFixed())
      {
        // A fixed Input uses its first list entry as the magnitude. If the list is empty, it falls
        // back to the validation range's lower value, but only when that value is a Number. A
        // non-fixed Input sets nothing.
        if (!input.getList().isEmpty())
        {
          //noinspection unchecked
          element.setMagnitude(Long.parseLong(input.getList().get(0).getValue()));
        }
        else if (input.getValidation() != null &&
            input.getValidation().getRange() != null)
        {
          final Object rangeLower = input.getValidation().getRange().getLowerValue();
          if (rangeLower instanceof Number)
          {
            element.setMagnitude(((Number)rangeLower).longValue());
          }
        }
      }
    }
    else
    {
      // Long.parseLong throws NumberFormatException on text such as "2.5" or "abc".
      element.setMagnitude(Long.parseLong(value.toString()));
    }
  }
}

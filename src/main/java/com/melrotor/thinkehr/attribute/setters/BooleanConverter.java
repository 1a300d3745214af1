/*
 * Writes a DvBoolean's value from a Boolean, from an Input, or from any other object read as text;
 * a fixed Input is parsed from its first list entry.
 */
package com.melrotor.thinkehr.attribute.setters;

import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.template.node.input.Input;
import com.shared.core.util.ValueUtils;

import org.valnebex.jaxb.rm.DvBoolean;

public class BooleanConverter implements ValueConverter<DvBoolean>
{
  @Override
  public final void apply(ArchetypeNode amNode, DvBoolean element, String attributeName, Object value)
  {
    final boolean valBoolean;
    if (value instanceof Boolean)
    {
      valBoolean = (Boolean)value;
    }
    else if (value instanceof Input)
    {
      final Input input = (Input)value;
      // A non-fixed Input returns without touching the element. For a fixed one,
      // Boolean.parseBoolean gives true only for "true" in any case.
      if (input.isFixed())
      {
        //noinspection unchecked
        element.setValue(Boolean.parseBoolean(input.getList().get(0).getValue()));
      }
      return;
    }
    else
    {
      // Text is true unless it is blank, "false" or "0" in any case. For example, "yes" gives true
      // and "FALSE" gives false.
      valBoolean = ValueUtils.hasText(value.toString()) &&
          !"false".equalsIgnoreCase(value.toString()) &&
          !"0".equalsIgnoreCase(value.toString());
    }
    element.setValue(valBoolean);
  }
}

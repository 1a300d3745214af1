/*
 * Sets a HierObjectId's value to the text of the given value; the attribute name and archetype
 * node are ignored.
 */
package com.melrotor.thinkehr.attribute.setters;

import com.melrotor.thinkehr.archetype.ArchetypeNode;

import org.valnebex.jaxb.rm.HierObjectId;

public final class HierObjectIdConverter implements ValueConverter<HierObjectId>
{
  @Override
  public final void apply(ArchetypeNode amNode, HierObjectId element, String attributeName, Object value)
  {
    element.setValue(value.toString());
  }
}

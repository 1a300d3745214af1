/*
 * Sets the meaning, type or target of a Link from the value's text, and fails on any other
 * attribute name.
 */
package com.melrotor.thinkehr.attribute.setters;

import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.builder.BuilderException;
import com.shared.core.util.ValueUtils;

import org.valnebex.jaxb.rm.DvEhrUri;
import org.valnebex.jaxb.rm.Link;

public final class LinkConverter implements ValueConverter<Link>
{
  @Override
  public final void apply(ArchetypeNode amNode, Link element, String attributeName, Object value)
  {
    if ("meaning".equals(attributeName))
    {
      // Meaning and type are stored as DvText built by ValueUtils.toDvText from the value's text.
      element.setMeaning(ValueUtils.toDvText(value.toString()));
    }
    else if ("type".equals(attributeName))
    {
      element.setType(ValueUtils.toDvText(value.toString()));
    }
    else if ("target".equals(attributeName))
    {
      // A new DvEhrUri is created for each call, so setting the target again replaces the previous
      // object.
      final DvEhrUri dvEhrUri = new DvEhrUri();
      dvEhrUri.setValue(value.toString());
      element.setTarget(dvEhrUri);
    }
    else
    {
      throw new BuilderException("Unknown" + " attribute '" + attributeName + "' for Link!");
    }
  }
}

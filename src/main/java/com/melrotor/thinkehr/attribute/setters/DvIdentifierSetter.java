/*
 * Sets one field of a DV_IDENTIFIER per call from a flat attribute, and rejects unknown attribute
 * names with BuilderException.
 */
package com.melrotor.thinkehr.attribute.setters;

import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.builder.BuildState;
import com.melrotor.thinkehr.builder.BuilderException;

import org.valnebex.jaxb.rm.DvIdentifier;

/**
 * The value without an attribute is the id; issuer, assigner and type are attributes.
 */
public final class DvIdentifierSetter implements ValueConverter<DvIdentifier>
{
  /**
   * The build state is accepted but not kept; nothing here depends on it.
   */
  public DvIdentifierSetter(BuildState context)
  {
  }

  @Override
  public final void apply(ArchetypeNode amNode, DvIdentifier element, String attributeName, Object value)
  {
    if (attributeName == null || "id".equals(attributeName))
    {
      // Each value is stored in its toString form, and a repeated attribute overwrites the earlier
      // value.
      element.setId(value.toString());
    }
    else if ("issuer".equals(attributeName))
    {
      element.setIssuer(value.toString());
    }
    else if ("assigner".equals(attributeName))
    {
      element.setAssigner(value.toString());
    }
    else if ("type".equals(attributeName))
    {
      element.setType(value.toString());
    }
    else
    {
      throw new BuilderException("Unknown attribute '" + attributeName + "' for DV_IDENTIFIER!");
    }
  }
}

/*
 * Sets one field of a DV_MULTIMEDIA per flat attribute and rejects unknown attribute names with
 * BuilderException.
 */
package com.melrotor.thinkehr.attribute.setters;

import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.builder.BuilderException;
import com.melrotor.thinkehr.rm.RmValues;

import org.valnebex.jaxb.rm.DvMultimedia;
import org.valnebex.jaxb.rm.DvUri;

/**
 * The value without an attribute is the uri; mediatype, alternatetext and size are attributes.
 */
public final class DvMultimediaSetter implements ValueConverter<DvMultimedia>
{
  @Override
  public final void apply(ArchetypeNode amNode, DvMultimedia element, String attributeName, Object value)
  {
    if (attributeName == null)
    {
      // A fresh DV_URI is created on each call, replacing any earlier uri.
      final DvUri uri = new DvUri();
      uri.setValue(value.toString());
      element.setUri(uri);
    }
    else if ("mediatype".equals(attributeName))
    {
      // The media type is coded in the IANA_media-types terminology.
      element.setMediaType(RmValues.codePhrase("IANA_media-types", value.toString()));
    }
    else if ("alternatetext".equals(attributeName))
    {
      element.setAlternateText(value.toString());
    }
    else if ("size".equals(attributeName))
    {
      // A number is truncated by intValue, so 12.7 gives 12, while the text "12.7" fails with
      // NumberFormatException.
      element.setSize(value instanceof Number ? ((Number)value).intValue() : Integer.parseInt(value.toString()));
    }
    else
    {
      throw new BuilderException("Unknown attribute '" + attributeName + "' for DV_MULTIMEDIA!");
    }
  }
}

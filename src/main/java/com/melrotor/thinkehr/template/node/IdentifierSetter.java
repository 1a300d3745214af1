/*
 * Sets a value on one identifier of a PartyIdentified. The list position comes from the path
 * segment's index, and the segment's sub-field is handed to the setter registry.
 */
package com.melrotor.thinkehr.template.node;

import com.melrotor.thinkehr.builder.BuildState;
import com.melrotor.thinkehr.builder.SetterRegistry;
import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.path2.FdoPath;
import com.melrotor.thinkehr.path2.PathSegment;

import org.valnebex.jaxb.rm.DvIdentifier;
import org.valnebex.jaxb.rm.PartyIdentified;

public final class IdentifierSetter implements SetterHandlers.Handler
{

  @Override
  public final void apply(final SetterRegistry setters, final ArchetypeNode parent, final FdoPath path, final Object rm, final PathSegment segment, final Object value, final BuildState context)
  {
    PartyIdentified partyIdentified = (PartyIdentified) rm;
    int index = segment.getIndex();
    // pad the identifier list with nulls up to the requested index
    if (index >= partyIdentified.getIdentifiers().size())
    {
      // For index 2 on an empty list, nulls are added at positions 0, 1 and 2; only position 2
      // then gets a DvIdentifier, and the others stay null.
      for (int size = partyIdentified.getIdentifiers().size(); size <= index; size++)
      {
        partyIdentified.getIdentifiers().add(size, null);
      }
    }

    DvIdentifier identifier;
    // An identifier already at the index is reused, so several sub-fields for one index fill the
    // same object.
    if ((identifier = partyIdentified.getIdentifiers().get(index)) == null)
    {
      identifier = new DvIdentifier();
      partyIdentified.getIdentifiers().set(index, identifier);
    }

    setters.applyValue(parent, identifier, segment.getSubField(), value);

  }
}

/*
 * Handles the PARTY_PROXY type name by returning a new, empty PartyIdentified; matching is exact
 * and case-sensitive, and the build arguments are ignored.
 */
package com.melrotor.thinkehr.builder2;

import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.builder.BuildState;
import com.melrotor.version.rm.RmVersion;

import org.valnebex.jaxb.rm.PartyIdentified;

public final class PartyIdentifiedBuilder implements RmObjectBuilder {
  public PartyIdentifiedBuilder() {
  }

  @Override
  public final boolean matchesRmType(String rmTypeName) {
    return "PARTY_PROXY".equals(rmTypeName);
  }

  @Override
  public final RmVersion buildRm(BuildState context, ArchetypeNode amNode, String id) {
    return new PartyIdentified();
  }
}

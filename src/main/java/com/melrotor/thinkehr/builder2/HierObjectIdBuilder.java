/*
 * Returns a new, empty HierObjectId on each call, ignoring the build state, node and id.
 */
package com.melrotor.thinkehr.builder2;

import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.builder.BuildState;
import com.melrotor.version.rm.RmVersion;

import org.valnebex.jaxb.rm.HierObjectId;

public final class HierObjectIdBuilder implements RmObjectBuilder {
  public HierObjectIdBuilder() {
  }

  @Override
  public final boolean matchesRmType(String rmTypeName) {
    // True when the given name is a trailing part of UID_BASED_ID, such as the whole name; letter
    // case matters.
    return "UID_BASED_ID".endsWith(rmTypeName);
  }

  @Override
  public final RmVersion buildRm(BuildState context, ArchetypeNode amNode, String id) {
    return new HierObjectId();
  }
}

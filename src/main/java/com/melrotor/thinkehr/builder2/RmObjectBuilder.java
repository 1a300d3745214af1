/*
 * Contract for builders: matchesRmType tells whether a builder handles an RM type name, and
 * buildRm creates the object for an archetype node.
 */
package com.melrotor.thinkehr.builder2;

import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.builder.BuildState;
import com.melrotor.version.rm.RmVersion;

public interface RmObjectBuilder<T extends RmVersion> {
  T buildRm(BuildState context, ArchetypeNode amNode, String id);

  boolean matchesRmType(String rmTypeName);
}

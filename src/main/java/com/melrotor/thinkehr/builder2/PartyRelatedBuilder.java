/*
 * Creates a PartyRelated reflectively through BaseRmBuilder and, when the node has a relationship
 * child, sets its relationship from that child's defining_code via createCodedText.
 */
package com.melrotor.thinkehr.builder2;

import com.melrotor.thinkehr.archetype.AmNodes;
import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.builder.BuildState;
import com.melrotor.version.rm.RmVersion;

import org.valnebex.jaxb.rm.PartyRelated;

public final class PartyRelatedBuilder extends BaseRmBuilder {
  public PartyRelatedBuilder() {
    super(PartyRelated.class);
  }

  @Override
  public final RmVersion buildRm(BuildState context, ArchetypeNode amNode, String id) {
    PartyRelated related = (PartyRelated)super.buildRm(context, amNode, id);
    ArchetypeNode relationshipNode;
    // With no relationship child the field is left untouched; a child without defining_code sets
    // it to null.
    if ((relationshipNode = AmNodes.getChild(amNode, "relationship")) != null) {
      related.setRelationship(BaseRmBuilder.createCodedText(relationshipNode));
    }

    return related;
  }
}

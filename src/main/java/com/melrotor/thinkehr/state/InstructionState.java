/*
 * Mutable holder for an instruction's index, uid and archetype node. All three fields start null,
 * and the setters accept any value, null included, without checks, so each getter returns null
 * until its setter has been called.
 */
package com.melrotor.thinkehr.state;

import com.melrotor.thinkehr.archetype.ArchetypeNode;

public final class InstructionState {
  private Integer instructionIndex;
  private String instructionUid;
  private ArchetypeNode instructionNode;

  public InstructionState() {
  }

  public final Integer getInstructionIndex() {
    return this.instructionIndex;
  }

  public final void setInstructionIndex(Integer instructionIndex) {
    this.instructionIndex = instructionIndex;
  }

  public final String getInstructionUid() {
    return this.instructionUid;
  }

  public final void setInstructionUid(String instructionUid) {
    this.instructionUid = instructionUid;
  }

  public final ArchetypeNode getInstructionNode() {
    return this.instructionNode;
  }

  public final void setInstructionNode(ArchetypeNode instructionNode) {
    this.instructionNode = instructionNode;
  }
}

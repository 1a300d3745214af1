/*
 * Builds Instruction entries: buildInstruction runs the shared entry build from EntryBuilder and
 * then gives the instruction a uid. All three public entry points, buildEntry included, route
 * through buildInstruction, so the uid is set however the build is started.
 */
package com.melrotor.thinkehr.builder2;

import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.builder.BuildState;
import com.melrotor.thinkehr.rm.RmValues;
import com.melrotor.version.rm.RmVersion;

import java.util.UUID;

import org.valnebex.jaxb.rm.Entry;
import org.valnebex.jaxb.rm.Instruction;
import org.valnebex.jaxb.rm.Locatable;

public final class InstructionBuilder extends EntryBuilder {
  public InstructionBuilder() {
    super(Instruction.class);
  }

  private Instruction buildInstruction(BuildState buildState, ArchetypeNode amNode, String instId) {
    Instruction instruction = (Instruction) super.buildEntry(buildState, amNode, instId);
    // A random UUID is used, so every build yields a different uid, even for the same node and id.
    String uid = UUID.randomUUID().toString();
    instruction.setUid(RmValues.hierObjectId(uid));
    return instruction;
  }

  @Override
  public final Entry buildEntry(BuildState context, ArchetypeNode amNode, String instId) {
    return this.buildInstruction(context, amNode, instId);
  }

  @Override
  public final Locatable buildLocatable(BuildState context, ArchetypeNode amNode, String instId) {
    return this.buildInstruction(context, amNode, instId);
  }

  @Override
  public final RmVersion buildRm(BuildState context, ArchetypeNode amNode, String instId) {
    return this.buildInstruction(context, amNode, instId);
  }
}

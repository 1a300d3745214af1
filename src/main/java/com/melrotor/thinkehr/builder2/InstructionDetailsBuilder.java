/*
 * Creates empty InstructionDetails objects reflectively, matched by their RM type name ignoring
 * case.
 */
package com.melrotor.thinkehr.builder2;

import org.valnebex.jaxb.rm.InstructionDetails;

public final class InstructionDetailsBuilder extends BaseRmBuilder<InstructionDetails> {
  public InstructionDetailsBuilder() {
    super(InstructionDetails.class);
  }
}

/*
 * Builds Evaluation objects using the entry build inherited from EntryBuilder unchanged.
 */
package com.melrotor.thinkehr.builder2;

import org.valnebex.jaxb.rm.Evaluation;

public final class EvaluationBuilder extends EntryBuilder<Evaluation> {
  public EvaluationBuilder() {
    super(Evaluation.class);
  }
}

/*
 * Extends the base RM builder for DV_ORDINAL by filling a single-choice ordinal at build time, so
 * it needs no flat value. With several choices, the value is left for DvOrdinalSetter to apply.
 */
package com.melrotor.thinkehr.builder.factory;

import com.melrotor.thinkehr.archetype.ArchetypeNode;
import com.melrotor.thinkehr.builder.BuildState;
import com.melrotor.thinkehr.builder2.BaseRmBuilder;

import org.valnebex.jaxb.am.CDvOrdinal;
import org.valnebex.jaxb.rm.DvOrdinal;

/**
 * Builds a DV_ORDINAL; when the constraint allows exactly one ordinal, the value is that ordinal.
 */
public final class OrdinalBuilder extends BaseRmBuilder<DvOrdinal> {
  public OrdinalBuilder() {
    super(DvOrdinal.class);
  }

  @Override
  public DvOrdinal buildRm(BuildState context, ArchetypeNode amNode, String instId) {
    final DvOrdinal ordinal = super.buildRm(context, amNode, instId);
    // A node whose object is not a CDvOrdinal, or whose list has two or more entries, leaves the
    // base builder's result unchanged.
    if (amNode.getObject() instanceof CDvOrdinal && ((CDvOrdinal) amNode.getObject()).getList().size() == 1) {
      final DvOrdinal only = ((CDvOrdinal) amNode.getObject()).getList().get(0);
      ordinal.setValue(only.getValue());
      ordinal.setSymbol(only.getSymbol());
    }
    return ordinal;
  }
}

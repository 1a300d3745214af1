package com.melrotor.thinkehr.builder2;

import com.google.common.collect.ImmutableSet;

import org.valnebex.jaxb.rm.History;

/**
 * Adds no history-specific fields. The build is inherited from BaseTypeHandler.
 */
public final class HistoryBuilder extends BaseTypeHandler<History> {
  static {
    // Names of the attributes this builder fills in
    ImmutableSet.of("origin");
  }

  public HistoryBuilder() {
    super(History.class);
  }
}

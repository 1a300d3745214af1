/*
 * A non-instantiable holder that hands out Guava ImmutableList builders, so callers never name
 * ImmutableList.builder() themselves.
 */
package com.shared.core.collect;

import com.google.common.collect.ImmutableList;

/**
 * Immutable lists, built through Guava's ImmutableList.
 */
public final class ConstList {

  private ConstList() {
  }

  public static <T> ImmutableList.Builder<T> builder() {
    return ImmutableList.builder();
  }
}

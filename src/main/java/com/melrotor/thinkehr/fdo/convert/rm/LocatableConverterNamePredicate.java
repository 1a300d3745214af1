/*
 * Guava predicate that is true only for a candidate equal to the fixed expected string; a null
 * candidate never matches.
 */
package com.melrotor.thinkehr.fdo.convert.rm;

final class LocatableConverterNamePredicate implements com.google.common.base.Predicate {

  private String expected;

  LocatableConverterNamePredicate(String expected) {
    this.expected = expected;
  }

  @Override
  public boolean apply(Object candidate) {
    return expected.equals(candidate);
  }
}

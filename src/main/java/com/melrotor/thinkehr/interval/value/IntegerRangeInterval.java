/*
 * Holds an integer range, normalizing an RM interval's upper end so that it is always inclusive;
 * once built, it has no setters to change either end.
 */
package com.melrotor.thinkehr.interval.value;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.melrotor.thinkehr.archetype.AmNodes;

import org.valnebex.jaxb.rm.IntervalOfInteger;

public final class IntegerRangeInterval implements Bounds {

  private Integer lower;
  private Integer upper;

  @SuppressWarnings("UnusedDeclaration")
  public IntegerRangeInterval(final Integer lower, final Integer upper) {
    this.lower = lower;
    this.upper = upper;
  }

  public IntegerRangeInterval(final IntervalOfInteger interval) {
    // Upper is null for a null interval, an unbounded upper end or a missing upper value; an
    // excluded upper end is stepped down by one, e.g. upper 10 not included becomes 9, while
    // inclusion true or null keeps 10.
    this(AmNodes.getLower(interval), interval == null || interval.isUpperUnbounded() || interval.getUpper() == null ? null : Boolean
        .FALSE.equals(interval.isUpperIncluded()) ? interval.getUpper()-1 : interval.getUpper());
  }

  @JsonIgnore
  public boolean isEmpty() {
    return lower == null && upper == null;
  }

  @SuppressWarnings("UnusedDeclaration")
  @JsonIgnore
  public boolean isFixed() {
    // Fixed only when both ends exist and are equal, e.g. 3..3, which the inclusive upper end
    // makes possible for an RM interval 3..4 with upper excluded.
    return lower != null && upper != null && lower.equals(upper);
  }

  @Override
  public Object getUpperValue() {
    return upper;
  }

  @Override
  public Object getLowerValue() {
    return lower;
  }

}

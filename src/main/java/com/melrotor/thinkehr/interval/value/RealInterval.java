/*
 * Holds float bounds with their comparison operators, copied only for the ends an RM real interval
 * marks as bounded. An unbounded end leaves both its value and its operator null, which isEmpty
 * and isFixed rely on.
 */
package com.melrotor.thinkehr.interval.value;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.melrotor.thinkehr.rm.RmValues;

import org.valnebex.jaxb.rm.IntervalOfReal;

public final class RealInterval implements Bounds {

  private String lowerOp;
  private Float lower;

  private String upperOp;
  private Float upper;

  @SuppressWarnings("UnusedDeclaration")
  public RealInterval() {
  }

  /**
   * Primitive floats are boxed here, so both ends are always present when this constructor is
   * used.
   */
  public RealInterval(final float lower, final String lowerOp, final float upper, final String upperOp) {
    this.lower = lower;
    this.lowerOp = lowerOp;
    this.upper = upper;
    this.upperOp = upperOp;
  }

  public RealInterval(final IntervalOfReal interval) {
    if (interval != null) {
      if (!interval.isLowerUnbounded()) {
        lowerOp = RmValues.lowerOperator(interval);
        lower = interval.getLower();
      }
      if (!interval.isUpperUnbounded()) {
        upperOp = RmValues.upperOperator(interval);
        upper = interval.getUpper();
      }
    }
  }

  @JsonIgnore
  public boolean isEmpty() {
    // Empty only when all four fields are null, as the no-argument constructor or a null or fully
    // unbounded RM interval leaves them.
    return lowerOp == null && lower == null && upperOp == null && upper == null;
  }

  @JsonIgnore
  public boolean isFixed() {
    // Whether the interval is a single value is decided by RmValues from this object and both
    // operators.
    return RmValues.isSingleValue(this, lowerOp, upperOp);
  }

  public Float getLower() {
    return lower;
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

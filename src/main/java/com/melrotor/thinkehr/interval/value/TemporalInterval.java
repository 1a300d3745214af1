/*
 * Holds date, time or date-time bounds as strings, together with their comparison operators. Each
 * of the three RM interval constructors passes its own typed getters to one shared assignBounds.
 * The string values come from the type-specific methods, while the boundedness flags and operators
 * are read through the common Interval type.
 */
package com.melrotor.thinkehr.interval.value;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.melrotor.thinkehr.rm.RmValues;

import org.valnebex.jaxb.rm.Interval;
import org.valnebex.jaxb.rm.IntervalOfDate;
import org.valnebex.jaxb.rm.IntervalOfDateTime;
import org.valnebex.jaxb.rm.IntervalOfTime;

public final class TemporalInterval implements Bounds {

  private String lowerOp;
  private String lowerValue;

  private String upperOp;
  private String upperValue;

  @SuppressWarnings("UnusedDeclaration")
  public TemporalInterval() {
  }

  public TemporalInterval(final IntervalOfTime interval) {
    if (interval != null) {
      assignBounds(interval, interval.getLower(), interval.getUpper());
    }
  }

  public TemporalInterval(final IntervalOfDateTime interval) {
    if (interval != null) {
      assignBounds(interval, interval.getLower(), interval.getUpper());
    }
  }

  public TemporalInterval(final IntervalOfDate interval) {
    if (interval != null) {
      assignBounds(interval, interval.getLower(), interval.getUpper());
    }
  }

  /**
   * Copies an end only when the interval marks it bounded, so an unbounded end keeps both its
   * operator and its value null.
   */
  private void assignBounds(Interval interval, String lower, String upper) {
    if (!interval.isLowerUnbounded()) {
      lowerOp = RmValues.lowerOperator(interval);
      lowerValue = lower;
    }
    if (!interval.isUpperUnbounded()) {
      upperOp = RmValues.upperOperator(interval);
      upperValue = upper;
    }
  }

  @JsonIgnore
  public boolean isEmpty() {
    // Checks only the values; assignBounds sets each operator together with its value, so the
    // operators add nothing for intervals built by the constructors.
    return lowerValue == null && upperValue == null;
  }

  @JsonIgnore
  public boolean isFixed() {
    // Single-value detection is delegated to RmValues, as in RealInterval.
    return RmValues.isSingleValue(this, lowerOp, upperOp);
  }

  @Override
  public Object getLowerValue() {
    return lowerValue;
  }

  @Override
  public Object getUpperValue() {
    return upperValue;
  }
}

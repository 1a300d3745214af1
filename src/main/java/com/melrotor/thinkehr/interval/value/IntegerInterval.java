/*
 * Holds an optional integer lower and upper bound, set directly, through setters, or read from an
 * RM integer interval through AmNodes. In JSON the upper end is hidden and appears only as "max",
 * where -1 stands for an absent upper end.
 */
package com.melrotor.thinkehr.interval.value;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.melrotor.thinkehr.archetype.AmNodes;

import org.valnebex.jaxb.rm.IntervalOfInteger;

public final class IntegerInterval implements Bounds {

  private Integer lower;
  private Integer upper;

  @SuppressWarnings("UnusedDeclaration")
  public IntegerInterval(final Integer lower, final Integer upper) {
    this.lower = lower;
    this.upper = upper;
  }

  public IntegerInterval(final IntervalOfInteger interval) {
    lower = AmNodes.getLower(interval);
    upper = AmNodes.getUpper(interval);
  }

  @JsonIgnore
  public boolean isEmpty() {
    // Empty only when both ends are absent; an interval with one open end still counts as bounded.
    return lower == null && upper == null;
  }

  public Integer getLower() {
    return lower;
  }

  public void setLower(final Integer lower) {
    this.lower = lower;
  }

  @JsonIgnore
  public Integer getUpper() {
    return upper;
  }

  @SuppressWarnings("UnusedDeclaration")
  @JsonProperty("max")
  public Integer getMax() {
    // An absent upper end serializes as -1, e.g. upper null gives max -1, while upper 5 gives max
    // 5.
    return upper == null ? -1 : upper;
  }

  public void setUpper(final Integer upper) {
    this.upper = upper;
  }

  @Override
  @JsonIgnore
  public Object getUpperValue() {
    return upper;
  }

  @Override
  public Object getLowerValue() {
    return lower;
  }

}

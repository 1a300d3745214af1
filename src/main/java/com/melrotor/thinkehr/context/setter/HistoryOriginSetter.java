/*
 * Stores the composition context's history origin. A DateTime value is used directly; anything
 * else is parsed from its string form with the build state's parser.
 */
package com.melrotor.thinkehr.context.setter;

import com.melrotor.thinkehr.builder.BuildState;

import org.joda.time.DateTime;

public final class HistoryOriginSetter implements ContextSetter {

  @Override
  public void setValue(final BuildState context, final String pathStr, final Object value) {
    if (value instanceof DateTime) {
      context.getCompositionContext().setHistoryOrigin((DateTime) value);
    }
    else {
      context.getCompositionContext().setHistoryOrigin(context.getDateTimeParser().parseDateTime(value.toString()));
    }
  }
}

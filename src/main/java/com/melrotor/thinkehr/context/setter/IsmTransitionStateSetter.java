/*
 * Passes the raw, unconverted value to the composition context as its state, whatever its type.
 */
package com.melrotor.thinkehr.context.setter;

import com.melrotor.thinkehr.builder.BuildState;

public final class IsmTransitionStateSetter implements ContextSetter {

  @Override
  public void setValue(final BuildState context, final String pathStr, final Object value) {
    context.getCompositionContext().setState(value);
  }
}

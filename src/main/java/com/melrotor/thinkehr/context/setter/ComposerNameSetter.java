/*
 * Copies the value's string form into the composition context's composer name and ignores the
 * path.
 */
package com.melrotor.thinkehr.context.setter;

import com.melrotor.thinkehr.builder.BuildState;

public final class ComposerNameSetter implements ContextSetter {

  @Override
  public void setValue(final BuildState context, final String pathStr, final Object value) {
    context.getCompositionContext().setComposerName(value.toString());
  }
}

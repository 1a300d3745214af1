/*
 * Writes one context value, addressed by its flat path, into the given build state.
 */
package com.melrotor.thinkehr.context.setter;

import com.melrotor.thinkehr.builder.BuildState;

public interface ContextSetter {

  void setValue(final BuildState context, final String pathStr, final Object value);
}

/*
 * Stores a participation name at the position given by the path's ":<n>" suffix, or at position 0
 * without one.
 */
package com.melrotor.thinkehr.context.setter;

import com.melrotor.thinkehr.builder.BuildState;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ParticipationNameSetter implements ContextSetter {

  private static final Pattern INDEX_SUFFIX_PATTERN = Pattern.compile(":([0-9]+)$");

  @Override
  public void setValue(final BuildState context, final String pathStr, final Object value) {
    final Matcher matcher = INDEX_SUFFIX_PATTERN.matcher(pathStr);
    int arrayIndex = 0;
    if (matcher.find()) {
      arrayIndex = Integer.parseInt(matcher.group(1));
    }
    // Padding makes the list at least index plus one long; for example, ":3" on a list of size one
    // adds three nulls before setting.
    while (context.getCompositionContext().getParticipationNames().size() <= arrayIndex) {
      context.getCompositionContext().getParticipationNames().add(null);
    }
    context.getCompositionContext().getParticipationNames().set(arrayIndex, value.toString());
  }
}

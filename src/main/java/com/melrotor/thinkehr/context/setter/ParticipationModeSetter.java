/*
 * Validates a participation mode and stores it at the position named by the path's ":<n>" suffix,
 * or at position 0. A null or blank value is skipped entirely and leaves the list untouched.
 */
package com.melrotor.thinkehr.context.setter;

import com.melrotor.thinkehr.builder.BuilderException;
import com.melrotor.thinkehr.builder.BuildState;
import com.melrotor.thinkehr.builder.RmFactory;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

public final class ParticipationModeSetter implements ContextSetter {

  private static final Pattern INDEX_SUFFIX_PATTERN = Pattern.compile(":([0-9]+)$");

  @Override
  public void setValue(final BuildState context, final String pathStr, final Object value) {
    if (value != null) {
      String valStr = value.toString();
      if (StringUtils.isNotBlank(valStr)) {
        try {
          // The coded text built here serves only as a check and is discarded. Any
          // BuilderException it raises is replaced by one that names the rejected mode.
          RmFactory.createCodedText("9", valStr);
        }
        catch (BuilderException ex) {
          throw new BuilderException("Unknown participation mode: " + valStr + '!');
        }
        final Matcher matcher = INDEX_SUFFIX_PATTERN.matcher(pathStr);
        int arrayIndex = 0;
        if (matcher.find()) {
          arrayIndex = Integer.parseInt(matcher.group(1));
        }
        // Padding happens only after validation passes, so a rejected mode never grows the list.
        while (context.getCompositionContext().getParticipationModes().size() <= arrayIndex) {
          context.getCompositionContext().getParticipationModes().add(null);
        }
        context.getCompositionContext().getParticipationModes().set(arrayIndex, valStr);
      }
    }
  }
}

/*
 * Reports an unrecognised path segment, giving BuilderException a message that names the segment
 * together with the full path.
 */
package com.melrotor.thinkehr.context.error;

import com.melrotor.thinkehr.builder.BuilderException;

public final class UnknownSegmentException extends BuilderException {

  public UnknownSegmentException(final String pathStr, final String segment) {
    super(String.format("Unknown segment: %s!", segment), pathStr);
  }
}

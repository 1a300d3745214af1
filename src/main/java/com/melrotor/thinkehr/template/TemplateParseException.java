/*
 * Unchecked exception for a template parsing failure, carrying a message and the underlying cause,
 * so callers need not declare it.
 */
package com.melrotor.thinkehr.template;

/**
 * Unchecked exception wrapping a failure to set up or run the template parser, with a message.
 */
public class TemplateParseException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  public TemplateParseException(String message, Throwable cause) {
    super(message, cause);
  }
}

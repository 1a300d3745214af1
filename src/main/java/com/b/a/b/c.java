package com.b.a.b;

/**
 * Unchecked exception wrapping a checked failure with a message.
 */
public class c extends RuntimeException {

  private static final long serialVersionUID = 1L;

  public c(String message, Throwable cause) {
    super(message, cause);
  }
}

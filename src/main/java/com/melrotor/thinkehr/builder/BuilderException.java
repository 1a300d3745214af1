package com.melrotor.thinkehr.builder;

/**
 * Unchecked, so builder methods need not declare it. getPath() returns null unless a path-taking
 * constructor was used.
 */
public class BuilderException extends RuntimeException {

  private final String path;

  /**
   * @param message error message
   */
  public BuilderException(String message) {
    super(message);
    path = null;
  }

  /**
   * @param message error message
   * @param cause the cause
   */
  public BuilderException(String message, Throwable cause) {
    super(message, cause);
    path = null;
  }

  /**
   * @param cause the cause
   */
  public BuilderException(Throwable cause) {
    super(cause);
    path = null;
  }

  /**
   * This constructor will add path to error message
   *
   * @param message error message
   * @param path the path where error has occured
   */
  public BuilderException(String message, String path) {
    super(messageWithPath(message, path));
    this.path = path;
  }

  /**
   * This constructor will add path to error message
   *
   * @param message error message
   * @param cause the cause
   * @param path the path where error has occured
   */
  public BuilderException(String message, Throwable cause, String path) {
    super(messageWithPath(message, path), cause);
    this.path = path;
  }

  /**
   * For example, ("Missing value", "/context/start_time") gives "Missing value (path:
   * /context/start_time)". A null path is shown as "(path: null)".
   */
  private static String messageWithPath(String message, String path) {
    return message + " (path: " + path + ')';
  }

  public final String getPath() {
    return path;
  }
}

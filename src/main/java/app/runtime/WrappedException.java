/*
 * Checked exception carrying a message and the underlying cause.
 */
package app.runtime;

public class WrappedException extends Exception {
  public WrappedException(String message, Throwable cause) {
    super(message, cause);
  }
}

/*
 * Holds either a value with its cache entry or a request failure; each constructor leaves the
 * other side null and done false.
 */
package app.runtime;

public final class ResultHolder {
  public final Object value;
  public final CacheEntry error;
  public final RequestError failure;
  public boolean done;

  public ResultHolder(Object value, CacheEntry error) {
    this.done = false;
    this.value = value;
    this.error = error;
    this.failure = null;
  }

  public ResultHolder(RequestError failure) {
    this.done = false;
    this.value = null;
    this.error = null;
    this.failure = failure;
  }
}

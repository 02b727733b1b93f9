/*
 * Callback that holds a load failure's event time, load info, load data, exception and retry flag,
 * and on accept passes only the exception to a LoadErrorListener; the other captured values are
 * not read.
 */
package app.runtime;

import java.io.IOException;

// Reports the captured load error to the listener it is applied to.
public final class ErrorNotifier implements ValueCallback {
  public final EventTime request;
  public final LoadInfo session;
  public final LoadData response;
  public final IOException exception;
  public final boolean retryable;

  public ErrorNotifier(EventTime request, LoadInfo session, LoadData response, IOException exception, boolean retryable) {
    this.request = request;
    this.session = session;
    this.response = response;
    this.exception = exception;
    this.retryable = retryable;
  }

  /**
   * The argument is cast, so anything other than a LoadErrorListener throws ClassCastException.
   */
  @Override
  public final void accept(Object handler) {
    ((LoadErrorListener) handler).onLoadError(this.exception);
  }
}

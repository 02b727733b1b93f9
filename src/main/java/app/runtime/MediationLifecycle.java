/*
 * Each hook calls the matching adapter method through the wrapper and turns any Throwable it
 * throws into an AdapterException, which the same hook catches and logs as a warning. A null
 * wrapper makes requireNonNull throw NullPointerException, which is not an AdapterException and so
 * escapes the hook. onDestroy and onPause ignore their context argument.
 */
package app.runtime;

import android.content.Context;

import java.util.Objects;

// Forwards lifecycle calls to the wrapped mediation adapter and logs any failure
// instead of passing it on.
public final class MediationLifecycle implements LifecycleHooks {
  public final MediationAdapterWrapper mediationAdapter;

  public MediationLifecycle(MediationAdapterWrapper adapter) {
    this.mediationAdapter = adapter;
  }

  @Override
  public void onDestroy(Context context) {

    try {
      MediationAdapterWrapper adapter = mediationAdapter;
      Objects.requireNonNull(adapter);
      try {
        adapter.adapter.destroy();
      }
      catch (Throwable t) {
        throw new AdapterException(t);
      }
    }
    catch (AdapterException e) {
      AdLog.warn("Cannot invoke onDestroy for the mediation adapter.", e);
    }
  }

  @Override
  public void onResume(Context context) {

    try {
      MediationAdapterWrapper adapter = mediationAdapter;
      Objects.requireNonNull(adapter);
      try {
        adapter.adapter.resume();
      }
      catch (Throwable t) {
        throw new AdapterException(t);
      }
      // The context reaches the adapter only after resume succeeds and only when it is non-null;
      // if resume throws, setContext is skipped.
      if (context != null) {
        MediationAdapterWrapper adapter2 = mediationAdapter;
        Objects.requireNonNull(adapter2);
        try {
          // The context is passed wrapped in a ValueWrapper.
          adapter2.adapter.setContext(new app.dynamic.ValueWrapper<>(context));
        }
        catch (Throwable t) {
          throw new AdapterException(t);
        }
      }
    }
    catch (AdapterException e) {
      AdLog.warn("Cannot invoke onResume for the mediation adapter.", e);
    }
  }

  @Override
  public void onPause(Context context) {

    try {
      MediationAdapterWrapper adapter = mediationAdapter;
      Objects.requireNonNull(adapter);
      try {
        adapter.adapter.pause();
      }
      catch (Throwable t) {
        throw new AdapterException(t);
      }
    }
    catch (AdapterException e) {
      AdLog.warn("Cannot invoke onPause for the mediation adapter.", e);
    }
  }
}

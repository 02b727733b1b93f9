/*
 * Overlay stub that, when asked to show an ad overlay, stores the caller's listener in the shared
 * callback holder and passes the unwrapped activity to the delegate along with the shown flag. It
 * also hands out the delegate's video controller, gated by a client settings flag.
 */
package app.runtime;

import android.app.Activity;
import android.os.RemoteException;

public final class AdOverlayCallback extends OverlayStub {
  public final OverlayDelegate delegate;
  public final app.client.ClientHandle activityHolder;
  public final CallbackHolder permissionHolder;
  public final OverlayInfo overlayHolder;
  /**
   * Starts false and nothing in this class changes it, so show receives false unless other code
   * sets this public field.
   */
  public boolean shown;

  public AdOverlayCallback(OverlayDelegate delegate, app.client.ClientHandle activityHolder, CallbackHolder permissionHolder, OverlayInfo overlayHolder) {
    shown = false;
    this.delegate = delegate;
    this.activityHolder = activityHolder;
    this.permissionHolder = permissionHolder;
    this.overlayHolder = overlayHolder;
  }

  @Override
  public final void showAdOverlay(app.dynamic.WrappedValue wrapped, OverlayListener callback) {
    try {
      if (false) {
        throw (RemoteException) null;
      }
      // The listener is stored first, so it is already in the holder when the delegate's show call
      // runs.
      permissionHolder.callbackRef.set(callback);
      // The unwrapped value is cast to Activity, so wrapping anything else throws
      // ClassCastException here.
      delegate.show((Activity) app.dynamic.ValueWrapper.unwrap(wrapped), shown);
    } catch (RemoteException e) {
      AdLog.error("#007 Could not call remote method.", e);
    }
  }

  // Only exposed while the video controller flag is on.
  @Override
  public final app.client.VideoController getVideoController() {
    // When the flag is off, callers get null instead of the delegate's controller.
    if (!((Boolean) app.client.ClientSettings.INSTANCE.flags.get(Flags.VIDEO_CONTROLLER_ENABLED)).booleanValue()) {
      return null;
    }
    app.client.VideoController controller = delegate.videoController;
    return controller;
  }
}

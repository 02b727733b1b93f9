// Stand-in for a media/ads/measurement SDK fragment (not available here).
package app.runtime;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackHolder {
    public final AtomicReference<OverlayListener> callbackRef = new AtomicReference<>();
}

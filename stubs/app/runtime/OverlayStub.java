// Stand-in for a media/ads/measurement SDK fragment (not available here): the ad overlay's remote interface.
package app.runtime;

public abstract class OverlayStub {
    public abstract void showAdOverlay(app.dynamic.WrappedValue wrapped, OverlayListener callback);

    public abstract app.client.VideoController getVideoController();
}

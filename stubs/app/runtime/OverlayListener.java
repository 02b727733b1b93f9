// Stand-in for a media/ads/measurement SDK fragment (not available here).
package app.runtime;

public interface OverlayListener {
}

// Stand-in for a media/ads/measurement SDK fragment (not available here).
package app.runtime;

public final class MediaEngine {
    public static final int DEFAULT_INDEX = 0;
}

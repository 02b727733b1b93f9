// Stand-in for a media/ads/measurement SDK fragment (not available here): an event handed to a listener.
package app.runtime;

public interface ValueCallback {
    void accept(Object target);
}

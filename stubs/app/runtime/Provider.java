// Stand-in for a media/ads/measurement SDK fragment (not available here): supplies an object on request.
package app.runtime;

public interface Provider {
    Object get();
}

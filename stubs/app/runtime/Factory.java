// Stand-in for a media/ads/measurement SDK fragment (not available here): a provider that builds a new object on every request.
package app.runtime;

public interface Factory extends Provider {
}

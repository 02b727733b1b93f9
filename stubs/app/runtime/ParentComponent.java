// Stand-in for a media/ads/measurement SDK fragment (not available here).
package app.runtime;

public final class ParentComponent {
}

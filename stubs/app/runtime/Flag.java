// Stand-in for a media/ads/measurement SDK fragment (not available here): a named setting with its default.
package app.runtime;

public class Flag {
    public final String name;
    public final Object defaultValue;

    public Flag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}

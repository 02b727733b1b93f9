// Stand-in for a media/ads/measurement SDK fragment (not available here): a text setting.
package app.runtime;

public final class StringFlag extends Flag {
    public StringFlag(String name, String defaultValue) {
        super(name, defaultValue);
    }
}

// Stand-in for a media/ads/measurement SDK fragment (not available here): values by name.
package app.runtime;

import java.util.Map;

public final class NamedValues {
    public final Map values;

    public NamedValues(Map values) {
        this.values = values;
    }
}

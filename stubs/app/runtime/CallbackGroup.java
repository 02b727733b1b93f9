// Stand-in for a media/ads/measurement SDK fragment (not available here): a set of callbacks.
package app.runtime;

import java.util.Set;

public final class CallbackGroup {
    public final Set members;

    public CallbackGroup(Set members) {
        this.members = members;
    }
}

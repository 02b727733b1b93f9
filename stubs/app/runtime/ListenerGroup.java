// Stand-in for a media/ads/measurement SDK fragment (not available here): a set of listeners.
package app.runtime;

import java.util.Set;

public final class ListenerGroup {
    public final Set members;

    public ListenerGroup(Set members) {
        this.members = members;
    }
}

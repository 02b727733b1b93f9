// Stand-in for a media/ads/measurement SDK fragment (not available here): supplies a set.
package app.runtime;

import java.util.Set;

public final class SetFactory implements Provider {
    private final Set<Object> set;

    public SetFactory(Set<Object> set) {
        this.set = set;
    }

    @Override
    public Set<Object> get() {
        return set;
    }
}

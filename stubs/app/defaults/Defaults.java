// Stand-in for a dependency-injection SDK (not available here): supplies the default clock.
package app.defaults;

import androidx.lifecycle.n_2;

public final class Defaults {
    public static n_2 create() {
        return new n_2();
    }
}

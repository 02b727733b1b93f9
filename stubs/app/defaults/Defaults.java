// Stand-in for a dependency-injection SDK (not available here): supplies the default clock.
package app.defaults;

import app.runtime.ClockModule;

public final class Defaults {
    public static ClockModule create() {
        return new ClockModule();
    }
}

// Stand-in for an SDK class (not available here): the clock module of a dependency-injection component.
package app.runtime;

public final class ClockModule {
    public long now() {
        return System.currentTimeMillis();
    }
}

// Stand-in for an SDK class that its build placed under this name (not available here): the clock module of a dependency-injection component.
package androidx.lifecycle;

public final class n_2 {
    public long now() {
        return System.currentTimeMillis();
    }
}

// Stand-in for Play in-app updates (not available here): the state of an update download. Its
// caller reads the install status as c(), the name it uses.
package com.google.android.play.core.install;

public final class InstallState {
    private final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    /** The install status. */
    public int c() {
        return installStatus;
    }
}

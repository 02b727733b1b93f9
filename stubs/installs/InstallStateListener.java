// Stand-in for Play in-app updates (not available here): called on each install state change.
package installs;

import com.google.android.play.core.install.InstallState;

public interface InstallStateListener {
    void onStateUpdate(InstallState state);
}

// Stand-in for Play in-app updates (not available here): called on each install state change.
package installs;

public interface InstallStateListener {
    void onStateUpdate(Object result);
}

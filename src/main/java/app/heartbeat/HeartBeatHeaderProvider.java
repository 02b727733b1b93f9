/*
 * Supplies a heartbeat header string through a Task that completes later.
 */
package app.heartbeat;

public interface HeartBeatHeaderProvider {
    
    com.google.android.gms.tasks.Task<String> getHeartBeatHeader();
}

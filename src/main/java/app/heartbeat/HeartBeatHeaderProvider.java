package app.heartbeat;

/**
 * Supplies the heartbeat header asynchronously.
 */
public interface HeartBeatHeaderProvider {
    
    k4.i<String> getHeartBeatHeader();
}

/*
 * Supplies an int heartbeat code; HeartBeatController returns 3 or 1.
 */
package app.heartbeat;

public interface HeartBeatCodeProvider {


    int getHeartBeatCode();
}

// Stand-in for the Firebase heartbeat SDK (not available here): a component that wants heartbeats sent.
package app.heartbeat;

public interface HeartBeatConsumer {
}

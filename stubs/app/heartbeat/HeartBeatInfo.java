// Stand-in for the Firebase heartbeat SDK (not available here): a user agent and the dates it was used.
package app.heartbeat;

import java.util.List;

public abstract class HeartBeatInfo {
    public abstract List<String> getUsedDates();

    public abstract String getUserAgent();
}

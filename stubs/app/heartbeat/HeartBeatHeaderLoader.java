// Stand-in for the Firebase heartbeat SDK (not available here): builds the heartbeat header.
package app.heartbeat;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class HeartBeatHeaderLoader implements Callable<String> {
    public final HeartBeatController controller;

    public HeartBeatHeaderLoader(HeartBeatController controller) {
        this.controller = controller;
    }

    /** The user agent and the recorded days, which are then cleared; empty when none are stored. */
    @Override
    public String call() {
        HeartBeatInfoStorage storage = controller.storageProvider.get();
        synchronized (storage) {
            List<String> dates = storage.getUsedDates();
            if (dates.isEmpty()) {
                return "";
            }
            Collections.sort(dates);
            storage.clearUsedDates();
            return controller.userAgentProvider.get().getUserAgent() + " " + String.join(",", dates);
        }
    }
}

// Stand-in for the Firebase heartbeat SDK (not available here): records a heartbeat for today.
package app.heartbeat;

import java.util.concurrent.Callable;

public final class HeartBeatFlusher implements Callable<Void> {
    public final HeartBeatController controller;

    public HeartBeatFlusher(HeartBeatController controller) {
        this.controller = controller;
    }

    /** Records today as a used day. */
    @Override
    public Void call() {
        HeartBeatInfoStorage storage = controller.storageProvider.get();
        synchronized (storage) {
            storage.updateUsedDates(storage.formatDate(System.currentTimeMillis()));
        }
        return null;
    }
}

/*
 * Checks with HeartBeatInfoStorage whether a heartbeat is due and, when it is, records the use
 * date. It also runs HeartBeatHeaderLoader and HeartBeatFlusher on a one-thread executor, passing
 * each this controller. While the user is locked, the asynchronous methods queue no work and
 * return a Task that is already complete.
 */
package app.heartbeat;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import androidx.core.os.UserManagerCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.UserAgentPublisher;

public final class HeartBeatController implements HeartBeatHeaderProvider, HeartBeatCodeProvider {
    public static final int NO_FLAG = 0;
    public final Context context;
    public final Executor executor;
    public final Set<HeartBeatConsumer> heartBeatDependencies;
    public final Provider<HeartBeatInfoStorage> storageProvider;
    public final Provider<UserAgentPublisher> userAgentProvider;


    public HeartBeatController(Context context, String storageName, Set<HeartBeatConsumer> set, Provider<UserAgentPublisher> userAgentProvider) {
        // The storage is created lazily on first use.
        Provider<HeartBeatInfoStorage> storage = () -> new HeartBeatInfoStorage(context, storageName);
        // Core size 0, maximum 1 and an unbounded queue allow at most one worker, so header loads
        // and flushes run one at a time in submission order; an idle thread stops after 30
        // seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(),
                HeartBeatThreadFactory.INSTANCE);
        this.storageProvider = storage;
        this.heartBeatDependencies = set;
        this.executor = threadPoolExecutor;
        this.userAgentProvider = userAgentProvider;
        this.context = context;
    }

    /**
     * Returns 3 when storage reports a heartbeat due now, after recording the use, and 1
     * otherwise; it is synchronized on this controller, so calls do not interleave.
     */
    @Override
    public final synchronized int getHeartBeatCode() {
        long currentTimeMillis = System.currentTimeMillis();
        HeartBeatInfoStorage storage = this.storageProvider.get();
        boolean shouldSend;
        synchronized (storage) {
            shouldSend = storage.shouldSendHeartBeat(currentTimeMillis);
        }
        if (shouldSend) {
            // Remember today's date before reporting the heartbeat.
            synchronized (storage) {
                // A second clock reading supplies the date, and commit() writes it synchronously
                // before updateUsedDates runs.
                String date = storage.formatDate(System.currentTimeMillis());
                storage.preferences.edit().putString("last-used-date", date).commit();
                storage.updateUsedDates(date);
            }
            return 3;
        }
        return 1;
    }

    @Override
    public final Task<String> getHeartBeatHeader() {
        if (UserManagerCompat.isUserUnlocked(this.context)) {
            return Tasks.call(this.executor, new HeartBeatHeaderLoader(this));
        }
        return Tasks.forResult("");
    }

    public final Task<Void> flushHeartBeats() {
        // With no consumers the flusher is never queued and the Task completes at once with null.
        if (this.heartBeatDependencies.size() <= 0) {
            return Tasks.forResult(null);
        }
        if (!UserManagerCompat.isUserUnlocked(this.context)) {
            return Tasks.forResult(null);
        }
        return Tasks.call(this.executor, new HeartBeatFlusher(this));
    }

}

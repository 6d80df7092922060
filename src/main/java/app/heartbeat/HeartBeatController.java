/*
 * Coordinates heartbeat records: it stores a heartbeat per flush, reports a code that records the
 * date on first use in a day, and builds the header string on demand. Storage and the user-agent
 * source come from providers, and file work runs on a one-thread executor through
 * FlushHeartBeatTask and HeartBeatJsonTask. Both task paths return an empty result without
 * touching storage while the device user is still locked.
 */
package app.heartbeat;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.firebase.inject.Provider;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import androidx.core.os.UserManagerCompat;

import com.google.firebase.platforminfo.UserAgentPublisher;

public final class HeartBeatController implements HeartBeatHeaderProvider, HeartBeatCodeProvider {

    /**
     * Used as the core pool size, so the executor keeps no thread while idle.
     */
    public static final int ZERO_FLAG = 0;

    public final Provider<HeartBeatStorage> storage;
    public final Executor executor;

    public final Provider<UserAgentPublisher> infoProvider;
    public final Context context;
    public final Set<HeartBeatComponent> components;

    public HeartBeatController(
            final Context context,
            final String componentName,
            final Set<HeartBeatComponent> components,
            final Provider<UserAgentPublisher> infoProvider
    ) {
        Provider<HeartBeatStorage> storage;
        // Each get() builds a new HeartBeatStorage for this context and component name.
        storage = () -> {
            return new HeartBeatStorage(context, componentName);
        };
        // With 0 core threads, at most 1 thread and an unbounded queue, tasks run one at a time in
        // submission order, and the idle thread ends after 30 seconds.
        Executor executor = new ThreadPoolExecutor(
                ZERO_FLAG,
                1,
                30,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue(),
                HeartBeatThreadFactory.INSTANCE
        );
        this.storage = storage;
        this.components = components;
        this.executor = executor;
        this.infoProvider = infoProvider;
        this.context = context;
    }

    @Override
    public final Task<String> getHeartBeatHeader() {
        // Before the user unlocks the device, storage stays untouched and the header is an empty
        // string.
        if (!UserManagerCompat.isUserUnlocked(this.context)) {
            return Tasks.forResult("");
        }
        return Tasks.call(this.executor, new HeartBeatJsonTask(this));
    }

    @Override
    public final synchronized int getHeartBeatCode() {
        long time = System.currentTimeMillis();
        HeartBeatStorage hBStorage = this.storage.get();
        boolean shouldRecord;
        synchronized (hBStorage) {
            shouldRecord = hBStorage.shouldRecord(time);
        }
        if (shouldRecord) {
            synchronized (hBStorage) {
                String date = hBStorage.formatDate(System.currentTimeMillis());
                hBStorage.preferences.edit().putString("last-used-date", date).commit();
                hBStorage.recordUsedDate(date);
            }
            return 3;
        }
        return 1;
    }

    public final Task<Void> flushHeartBeats() {
        // With no registered components there is nothing to flush, so it completes at once with
        // null.
        if (this.components.size() <= 0) {
            return Tasks.forResult(null);
        }
        if (!UserManagerCompat.isUserUnlocked(this.context)) {
            return Tasks.forResult(null);
        }
        return Tasks.call(this.executor, new FlushHeartBeatTask(this));
    }
}

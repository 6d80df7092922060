/*
 * Supplies the heartbeat header asynchronously as a Task of its string.
 */
package app.heartbeat;

import com.google.android.gms.tasks.Task;

public interface HeartBeatHeaderProvider {
    Task<String> getHeartBeatHeader();
}

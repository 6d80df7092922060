/*
 * Stores one heartbeat, with the current time and the user agent, from the controller's
 * single-thread executor; it returns null to complete the Void task.
 */
package app.heartbeat;

import java.util.concurrent.Callable;

public final class FlushHeartBeatTask implements Callable {

    public final HeartBeatController controller;

    public FlushHeartBeatTask(final HeartBeatController controller) {
        this.controller = controller;
    }

    @Override
    public final Object call() {
        final HeartBeatController controller = this.controller;
        // Locks the controller, the same monitor HeartBeatJsonTask and getHeartBeatCode use, so a
        // store cannot interleave with a read-and-delete.
        synchronized (controller) {
            final HeartBeatStorage hBStorage = controller.storage.get();
            hBStorage.storeHeartBeat(System.currentTimeMillis(), controller.infoProvider.get().getUserAgent());
        }
        return null;
    }
}

package messaging;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The connection that hands intents to the in-app messaging service; each intent waits as a
 * pending request until the service has processed it or the wait times out.
 */
public final class ServiceConnector {

    private ServiceConnector() {
    }

    /** One intent waiting for the service; complete() finishes its task. */
    public static final class PendingRequest {
        public final Intent intent;
        private final TaskCompletionSource<Void> result = new TaskCompletionSource<>();

        public PendingRequest(Intent intent) {
            this.intent = intent;
        }

        public Task<Void> getTask() {
            return result.getTask();
        }

        /** Finishes the request; a second call does nothing. */
        public void complete() {
            result.trySetResult(null);
        }
    }
}

/*
 * Continuation that runs once the installation ID and auth token tasks are done. If either failed,
 * it returns a task failing with a ConfigClientException; otherwise it passes both values and the
 * stored date to handler.a. A ConfigException thrown by that call becomes a failed task instead of
 * propagating.
 */
package app.remoteconfig.cache;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import configerrors.ConfigClientException;
import configerrors.ConfigException;

import continuations.IndexedSuccessContinuation;

import com.google.firebase.installations.InstallationTokenResult;

import java.util.Date;
import java.util.Objects;

public final class FetchContinuation implements Continuation {
    public final com.google.firebase.remoteconfig.internal.a_2 fetchHandler;
    public final Task installationIdTask;
    public final Task authTokenTask;
    public final Date fetchTime;

    @Override
    public final Object then(Task task) {
        com.google.firebase.remoteconfig.internal.a_2 handler = this.fetchHandler;
        Task idTask = this.installationIdTask;
        Task tokenTask = this.authTokenTask;
        Date date = this.fetchTime;
        Objects.requireNonNull(handler);
        ConfigClientException clientException;
        // The ID is checked first, so when both tasks failed, the ID error is the one reported.
        if (!idTask.isSuccessful()) {
            clientException = new ConfigClientException("Firebase Installations failed to get installation ID for fetch.", idTask.getException());
        } else {
            if (tokenTask.isSuccessful()) {
                String installationId = (String) idTask.getResult();
                // Reading the token is safe only after the success check above.
                String token = ((InstallationTokenResult) tokenTask.getResult()).getToken();
                try {
                    com.google.firebase.remoteconfig.internal.a_2.a_3 fetchResponse = handler.a(installationId, token, date);
                    // Only a response with status 0 is written to the cache before it is returned.
                    return fetchResponse.a != 0 ? Tasks.forResult(fetchResponse) : handler.f.updateCache(fetchResponse.b).onSuccessTask(handler.c, new IndexedSuccessContinuation(fetchResponse, 12));
                } catch (ConfigException e) {
                    // Wrapping the exception keeps it inside the Task chain, where callers see it
                    // as a failed task.
                    return Tasks.forException(e);
                }
            }
            // Reached only when the ID succeeded but the token task failed, since the success path
            // returns earlier.
            clientException = new ConfigClientException("Firebase Installations failed to get installation auth token for fetch.", tokenTask.getException());
        }
        return Tasks.forException(clientException);
    }

    public FetchContinuation(com.google.firebase.remoteconfig.internal.a_2 handler, Task idTask, Task tokenTask, Date date) {
        this.fetchHandler = handler;
        this.installationIdTask = idTask;
        this.authTokenTask = tokenTask;
        this.fetchTime = date;
    }
}

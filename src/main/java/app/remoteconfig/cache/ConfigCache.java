/*
 * Keeps the remote config as a Task<ApiKeyProvider>. getOrFetch reuses the last task and starts a
 * file load on the executor only when there is none or the last one failed. updateCache runs a
 * write step, then swaps in a completed task holding the new value. await blocks for up to 5
 * seconds on any task and returns its result or throws.
 */
package app.remoteconfig.cache;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import callables.DispatchCallable;

import executors.TaskExecutor;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ConfigCache {
    public static final TaskExecutor awaitExecutor = TaskExecutor.DIRECT_EXECUTOR;
    public static final HashMap registry = new HashMap();
    public final ExecutorService executor;
    public Task<ApiKeyProvider> lastFetch;
    public final ConfigStore store;

    /**
     * The listeners run on a direct executor and release the latch on success, failure or
     * cancellation. This call blocks the thread it runs on, so it must not run on a thread that
     * the task's completion depends on.
     */
    public static Object await(Task task) throws ExecutionException, InterruptedException, TimeoutException {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        TaskAwaitListener taskAwaitListener = new TaskAwaitListener<>();
        TaskExecutor executor = awaitExecutor;
        task.addOnSuccessListener(executor, taskAwaitListener);
        task.addOnFailureListener(executor, taskAwaitListener);
        task.addOnCanceledListener(executor, taskAwaitListener);
        if (!taskAwaitListener.latch.await(5L, timeUnit)) {
            throw new TimeoutException("Task await timed out.");
        }
        if (task.isSuccessful()) {
            return task.getResult();
        }
        // Reached on failure or cancellation, wrapping whatever exception the task reports.
        throw new ExecutionException(task.getException());
    }

    public ConfigCache(ExecutorService executorService, ConfigStore configStore) {
        this.executor = executorService;
        this.store = configStore;
        this.lastFetch = null;
    }

    /**
     * synchronized, so concurrent callers share one in-flight load. A pending or successful task
     * is reused, including a successful null from a missing file, so that case is not retried.
     */
    public final synchronized Task<ApiKeyProvider> getOrFetch() {
        Task<ApiKeyProvider> task = this.lastFetch;
        if (task == null || (task.isComplete() && !this.lastFetch.isSuccessful())) {
            ExecutorService executorService = this.executor;
            ConfigStore configStore = this.store;
            Objects.requireNonNull(configStore);
            this.lastFetch = Tasks.call(executorService, new ConfigFileLoader(configStore));
        }
        return this.lastFetch;
    }

    public final Task<ApiKeyProvider> updateCache(ApiKeyProvider apiKeyProvider) {
        // lastFetch is replaced by ConfigUpdateContinuation only when the DispatchCallable step
        // succeeds; if that step fails, the cached task is left as it was.
        return Tasks.call(this.executor, new DispatchCallable(this, apiKeyProvider, 2)).onSuccessTask(this.executor, new ConfigUpdateContinuation(this, apiKeyProvider));
    }

    public static final class TaskAwaitListener<TResult> implements OnSuccessListener<TResult>, OnFailureListener, OnCanceledListener {
        /**
         * A count of 1 means the first callback of any kind releases the waiter.
         */
        public final CountDownLatch latch = new CountDownLatch(1);

        @Override
        public final void onCanceled() {
            this.latch.countDown();
        }

        @Override
        public final void onFailure(Exception exc) {
            this.latch.countDown();
        }

        @Override
        public final void onSuccess(TResult result) {
            this.latch.countDown();
        }
    }
}

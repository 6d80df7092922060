/*
 * CacheApi that forwards to a delegate which may not exist yet. Until the AtomicReference holds a
 * delegate, lookup returns the shared NoOpEntry, and isReady and contains return false. record
 * never reads the delegate. Instead it wraps its arguments in an EventTask and dispatches that
 * through the provider. The constructor also dispatches a CallbackWrapper built with this
 * instance.
 */
package app.reporting;

import wrappers.CallbackWrapper;
import com.google.firebase.inject.Deferred;
import dispatch.Dispatcher;
import events.EventData;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredRecorder implements CacheApi {

    public static final NoOpEntry EMPTY = new NoOpEntry();

    public final Deferred<CacheApi> provider;
    public final AtomicReference<CacheApi> delegate;

    public DeferredRecorder(final Deferred<CacheApi> taskProvider) {
        // The delegate starts as null so that calls arriving before one is set take the empty or
        // false paths.
        delegate = new AtomicReference<>(null);
        provider = taskProvider;
        ((Dispatcher) provider).dispatch(new CallbackWrapper(DeferredRecorder.this, 7));
    }

    @Override public CacheEntry lookup(final String key) {
        CacheApi reporter = delegate.get();
        // The delegate is read once into a local, so the null check and the call use the same
        // instance even if the reference changes in between.
        return reporter == null ? EMPTY : reporter.lookup(key);
    }

    @Override public boolean isReady() {
        CacheApi delegateRecorder = delegate.get();
        return delegateRecorder != null && delegateRecorder.isReady();
    }

    /**
     * The call is queued on the provider instead of being sent to the delegate, so events recorded
     * before the delegate exists are still handed to the EventTask.
     */
    @Override public void record(
            final String eventName,
            final String screenClass,
            final long timeSpent,
            final EventData eventData) {
        ((Dispatcher) provider).dispatch(new EventTask(eventName, screenClass, timeSpent, eventData));
    }

    @Override public boolean contains(final String key) {
        CacheApi delegateRecorder = delegate.get();
        return delegateRecorder != null && delegateRecorder.contains(key);
    }

    /**
     * Empty CacheEntry returned by lookup while there is no delegate.
     */
    public static final class NoOpEntry implements CacheEntry {}
}

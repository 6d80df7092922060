package dispatch;

import com.google.firebase.inject.Deferred;

/**
 * A deferred value that runs each handler once the value is available (Deferred.whenAvailable).
 */
public interface Dispatcher {
    void dispatch(Deferred.DeferredHandler handler);
}

// Stand-in for Firebase's com.google.firebase.inject.Deferred (firebase-components is not served).
package com.google.firebase.inject;

public interface Deferred<T> {
    void whenAvailable(DeferredHandler<T> handler);

    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}

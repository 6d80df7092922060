// Stand-in for Firebase's com.google.firebase.inject.Provider (firebase-components is not served).
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}

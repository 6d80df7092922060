// Stand-in for Firebase's com.google.firebase.components.ComponentContainer (firebase-components is
// not served): the lookups the tree's component factories make.
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import java.util.Set;

public interface ComponentContainer {
    <T> T get(Class<T> anInterface);

    <T> Provider<T> getProvider(Class<T> anInterface);

    <T> Set<T> setOf(Class<T> anInterface);
}

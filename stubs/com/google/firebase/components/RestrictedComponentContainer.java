// Stand-in for Firebase's com.google.firebase.components.RestrictedComponentContainer
// (firebase-components is not served): the container a component's factory is handed, which
// answers from the container it wraps.
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import java.util.Set;

public final class RestrictedComponentContainer implements ComponentContainer {
    private final ComponentContainer delegate;

    public RestrictedComponentContainer(ComponentContainer delegate) {
        this.delegate = delegate;
    }

    @Override
    public <T> T get(Class<T> anInterface) {
        return delegate.get(anInterface);
    }

    @Override
    public <T> Provider<T> getProvider(Class<T> anInterface) {
        return delegate.getProvider(anInterface);
    }

    @Override
    public <T> Set<T> setOf(Class<T> anInterface) {
        return delegate.setOf(anInterface);
    }
}

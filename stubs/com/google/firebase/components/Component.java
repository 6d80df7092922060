// Stand-in for Firebase's com.google.firebase.components.Component (firebase-components is not
// served). The tree sets the builder's type and factory fields directly, so they are public here.
package com.google.firebase.components;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Component<T> {
    public final Class<T> anInterface;
    public final List<Dependency> dependencies;
    /** 0 a single value, 1 a member of a set. */
    public final int type;
    public final ComponentFactory<T> factory;

    Component(Class<T> anInterface, List<Dependency> dependencies, int type, ComponentFactory<T> factory) {
        this.anInterface = anInterface;
        this.dependencies = dependencies;
        this.type = type;
        this.factory = factory;
    }

    public static <T> Builder<T> builder(Class<T> anInterface) {
        return new Builder<>(anInterface);
    }

    public static final class Builder<T> {
        public final Class<T> anInterface;
        public final List<Dependency> dependencies = new ArrayList<>();
        public int type;
        public ComponentFactory<T> factory;

        Builder(Class<T> anInterface) {
            this.anInterface = anInterface;
        }

        /**
         * No check on the dependency here; the real builder rejects a null one and one on the
         * component's own interface, the latter with IllegalArgumentException.
         */
        public Builder<T> add(Dependency dependency) {
            dependencies.add(dependency);
            return this;
        }

        public Builder<T> factory(ComponentFactory<T> value) {
            factory = value;
            return this;
        }

        public Component<T> build() {
            if (factory == null) {
                throw new IllegalStateException("Missing required property: factory.");
            }
            return new Component<>(anInterface, Collections.unmodifiableList(new ArrayList<>(dependencies)), type, factory);
        }
    }
}

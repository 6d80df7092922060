// Stand-in for Firebase's com.google.firebase.components.Dependency (firebase-components is not
// served). type: 0 optional, 1 required, 2 set; injection: 0 direct, 1 provider, 2 deferred.
package com.google.firebase.components;

public final class Dependency {
    public final Class<?> anInterface;
    public final int type;
    public final int injection;

    public Dependency(Class<?> anInterface, int type, int injection) {
        this.anInterface = anInterface;
        this.type = type;
        this.injection = injection;
    }

    public static Dependency required(Class<?> anInterface) {
        return new Dependency(anInterface, 1, 0);
    }
}

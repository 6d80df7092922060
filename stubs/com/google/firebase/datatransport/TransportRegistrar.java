// Stand-in for Firebase's com.google.firebase.datatransport.TransportRegistrar (firebase-datatransport
// is not served). transportFactory is the factory its component runs; events are not sent anywhere,
// so the factory it returns is a plain object.
package com.google.firebase.datatransport;

import com.google.firebase.components.ComponentContainer;

public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    public static Object transportFactory(ComponentContainer container) {
        return new Object();
    }
}

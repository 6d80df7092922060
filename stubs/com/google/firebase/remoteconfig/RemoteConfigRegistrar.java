// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.RemoteConfigRegistrar: only the
// factory the app's component code calls, which makes the RemoteConfigComponent.
package com.google.firebase.remoteconfig;

public final class RemoteConfigRegistrar {
    private RemoteConfigRegistrar() {
    }

    /**
     * container is the Firebase component container; the stand-in component needs nothing from it.
     */
    public static RemoteConfigComponent a(Object container) {
        return new RemoteConfigComponent();
    }
}

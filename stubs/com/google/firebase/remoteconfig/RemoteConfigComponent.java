// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.RemoteConfigComponent.
package com.google.firebase.remoteconfig;

public final class RemoteConfigComponent {
    public FirebaseRemoteConfig getDefault() {
        return FirebaseRemoteConfig.getInstance();
    }
}

// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.FirebaseRemoteConfigException.
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

/**
 * Carries no error code, unlike Firebase's class, which also exposes getCode().
 */
public class FirebaseRemoteConfigException extends FirebaseException {
    public FirebaseRemoteConfigException(String detailMessage) {
        super(detailMessage);
    }

    public FirebaseRemoteConfigException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}

// Stand-in for Firebase's com.google.firebase.messaging.FirebaseMessaging (firebase-messaging is not
// served): only the context field under R8's name d, which the notification-delegation init reads.
package com.google.firebase.messaging;

import android.content.Context;

public class FirebaseMessaging {
    // The context the instance was made with
    public final Context d;

    public FirebaseMessaging(Context context) {
        this.d = context;
    }
}

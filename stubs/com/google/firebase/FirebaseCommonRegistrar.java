// Stand-in for Firebase's com.google.firebase.FirebaseCommonRegistrar: only the version extractor the
// app's component code calls by its shrunk name a, which gives the app's target SDK version.
package com.google.firebase;

import android.content.Context;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String a(Context context) {
        return String.valueOf(context.getApplicationInfo().targetSdkVersion);
    }
}

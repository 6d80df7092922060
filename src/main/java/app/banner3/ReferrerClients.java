package app.banner3;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;

// Builds the Play install-referrer client; its builder class is not visible to Kotlin.
public final class ReferrerClients {

    private ReferrerClients() {
    }

    public static InstallReferrerClient create(Context context) {
        return InstallReferrerClient.newBuilder(context).build();
    }
}

// Stand-in for the Trustlook cloud-scan SDK's settings store (the SDK is not served). It keeps
// its own preference file: the client clears the SDK's shared one on every start.
package sdk;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsStore {
    private PrefsStore() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("trustlook_cloudscan_sdk_store", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }
}

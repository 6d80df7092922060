// Stands in for androidx.core.content.ContextCompat as the code calls it under compat.ContextHelper.
package compat;

import android.content.Context;
import android.content.Intent;
import androidx.core.content.ContextCompat;

public final class ContextHelper {

    // ContextCompat's sLock, which the inlined callers only read
    public static final Object lock = new Object();

    private ContextHelper() {
    }

    public static final class Api26 {

        private Api26() {
        }

        // startForegroundService(context, intent)
        public static void startForegroundService(Context context, Intent intent) {
            ContextCompat.startForegroundService(context, intent);
        }
    }
}

package messaging;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Hands notification posting to Google Play services when delegation is enabled, and takes it back
 * when it is not; the task completes either way.
 */
public final class NotificationProxy {
    private static final String GMS_PACKAGE = "com.google.android.gms";

    private NotificationProxy() {
    }

    public static void configure(Context context, boolean enabled, TaskCompletionSource<Void> result) {
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                NotificationManager manager = context.getSystemService(NotificationManager.class);
                if (enabled) {
                    manager.setNotificationDelegate(GMS_PACKAGE);
                } else if (GMS_PACKAGE.equals(manager.getNotificationDelegate())) {
                    manager.setNotificationDelegate(null);
                }
            }
        } finally {
            result.trySetResult(null);
        }
    }
}

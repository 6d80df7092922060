package review;

import android.app.Activity;

/**
 * Starts the rating flow for this app from an activity.
 */
public interface ReviewLauncher {
    void launch(Activity activity, boolean inApp);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        // Bit 2 of mask leaves inApp at its default, true.
        public static void launchWithDefaults(ReviewLauncher launcher, Activity activity, boolean inApp, int mask, Object marker) {
            if ((mask & 2) != 0) {
                inApp = true;
            }
            launcher.launch(activity, inApp);
        }
    }
}

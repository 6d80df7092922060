/*
 * Concrete BaseNotifier that forwards its collaborators to the base class and also keeps the
 * context in a field of its own.
 */
package notification;

import android.content.Context;

import app.analytics.AnalyticsTracker;

import app.notification.NotificationPrefs;

import notification.di.PendingIntentFactory;

import util.Checks;

public final class JunkNotifier extends BaseNotifier {
    /**
     * Refers to the same Context object that the base class stores in appContext.
     */
    public final Context junkContext;

    public JunkNotifier(Context ctx, PendingIntentFactory intentFactory, AnalyticsTracker analyticsTracker, NotificationPrefs prefs) {
        super(ctx, intentFactory, analyticsTracker, prefs);
        // Repeats the checks that the base constructor has already run on the same arguments.
        Checks.checkNotNull(ctx, "context");
        Checks.checkNotNull(intentFactory, "deepLinkProvider");
        Checks.checkNotNull(analyticsTracker, "analytics");
        Checks.checkNotNull(prefs, "notificationPrefs");
        this.junkContext = ctx;
    }
}

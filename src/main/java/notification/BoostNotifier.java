/*
 * Concrete BaseNotifier that adds no behaviour and only forwards its four collaborators to the
 * base constructor.
 */
package notification;

import android.content.Context;

import app.analytics.AnalyticsTracker;

import app.notification.NotificationPrefs;

import notification.di.PendingIntentFactory;

import util.Checks;

public final class BoostNotifier extends BaseNotifier {
    public BoostNotifier(Context ctx, PendingIntentFactory intentFactory, AnalyticsTracker analyticsTracker, NotificationPrefs prefs) {
        super(ctx, intentFactory, analyticsTracker, prefs);
        // These checks run after super, which has already checked the same four arguments.
        Checks.checkNotNull(ctx, "context");
        Checks.checkNotNull(intentFactory, "deepLinkProvider");
        Checks.checkNotNull(analyticsTracker, "analytics");
        Checks.checkNotNull(prefs, "notificationPrefs");
    }
}

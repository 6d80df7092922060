/*
 * Builds and posts a notification with a custom layout for one scan type, then reports a push-sent
 * analytics event. showNotification registers the notification channel on API 26 and above, asks
 * the PendingIntentFactory for the tap intent, and fills a RemoteViews with an icon and the
 * caller's text. It posts the notification under an id chosen by scan type, then tags the event
 * with feature, mode and whole days since the stored install time. Subclasses pass their
 * collaborators through the constructor, which checks each one for null.
 */
package notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import androidx.core.content.ContextCompat;

import fast.safe.guard.vpn.R;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.analytics.EventModel;

import app.model2.ScanType;

import app.notification.NotificationPrefs;

import notification.di.NotifyMode;
import notification.di.PendingIntentFactory;

import util.Checks;

public abstract class BaseNotifier {
    public final Context appContext;
    public final PendingIntentFactory deepLinkProvider;
    public final AnalyticsTracker analytics;
    public final NotificationPrefs notificationPrefs;

    public final void showNotification(NotifyMode mode, ScanType scanType, String customText, int resId) {
        // Dereferences mode, so a null mode fails here with a NullPointerException before any
        // notification work is done.
        mode.toString();
        
        // Notification channels exist only from API 26; importance 3 is
        // NotificationManager.IMPORTANCE_DEFAULT.
        if (Build.VERSION.SDK_INT >= 26) {
            String CHANNEL_ID = "featureNotification";
            String CHANNEL_NAME = "Feature notification";
            NotificationChannel featureNotificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, 3);
            Context context = this.appContext;
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            if (Build.VERSION.SDK_INT >= 26) {
                // Runs on every call, and the channel id must match the one given to the builder
                // below.
                notificationManager.createNotificationChannel(featureNotificationChannel);
            }
        }

        PendingIntent intentParent = this.deepLinkProvider.createIntent(scanType, mode);

        // The id passed here must equal CHANNEL_ID above, or on API 26 and above the notification
        // has no registered channel.
        NotificationCompat.Builder notificationCompatBuider = new NotificationCompat.Builder(this.appContext, "featureNotification");
        
        NotificationCompat.Builder notifInit = notificationCompatBuider;
        notifInit.setSmallIcon(resId);
        
        notificationCompatBuider.setColor(ContextCompat.getColor(this.appContext, R.color.notification));

        // Ordinal 0 gets the RAM icon and 1 the junk icon; every later ordinal gets the antivirus
        // icon, including one that throws below when its id is chosen.
        int iconResId;
        int ordinal = scanType.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                iconResId = R.drawable.ic_junk_white_32;
            } else {
                iconResId = R.drawable.ic_antivirus_white_32;
            }
        } else {
            iconResId = R.drawable.ic_ram_white_32;
        }

        RemoteViews customView = new RemoteViews(this.appContext.getPackageName(), R.layout.view_notification);
        customView.setImageViewResource(R.id.iv_nt_icon, iconResId);
        customView.setTextViewText(R.id.tv_nt_msg, customText);
        // A tap anywhere on the layout root fires the intent from the factory.
        customView.setOnClickPendingIntent(R.id.nt_root, intentParent);
        
        notificationCompatBuider.setCustomContentView(customView);

        // Each scan type has its own notification id; the vpn type has none
        int notifyId;
        int scanOrdinal = scanType.ordinal();
        // Ordinal 0 maps to 113, 1 to 112 and 2 to 111, so each type keeps its own slot, and
        // posting the same type again replaces its earlier notification.
        if (scanOrdinal == 0) {
            notifyId = 113;
        } else if (scanOrdinal == 1) {
            notifyId = 112;
        } else if (scanOrdinal == 2) {
            notifyId = 111;
        } else {
            // Thrown after the builder is set up but before anything is posted or tracked, so no
            // analytics event is sent.
            throw new IllegalArgumentException("For vpn feature no id");
        }

        Context context2 = this.appContext;
        Notification notification = notificationCompatBuider.build();
        NotificationManagerCompat manager = NotificationManagerCompat.from(context2);
        manager.notify(notifyId, notification);

        String feature;
        int scanOrdinal2 = scanType.ordinal();
        // Ordinal 0 reports ram_boost, 1 reports junk_clean and 2 reports antivirus.
        if (scanOrdinal2 == 0) {
            feature = "ram_boost";
        } else if (scanOrdinal2 == 1) {
            feature = "junk_clean";
        } else if (scanOrdinal2 == 2) {
            feature = "antivirus";
        } else {
            feature = "ram_boost";
        }

        String type;
        int notifyOrdinal = mode.ordinal();
        // Mode ordinal 0 maps to default, 1 to remind and 2 to no_permissions; any other ordinal
        // reports non.
        if (notifyOrdinal == 0) {
            type = "default";
        } else if (notifyOrdinal == 1) {
            type = "remind";
        } else if (notifyOrdinal == 2) {
            type = "no_permissions";
        } else {
            type = "non";
        }

        AnalyticsEvents events = AnalyticsEvents.INSTANCE;
        EventModel event = AnalyticsEvents.pushSent;
        
        event.withParam("feature", feature);
        event.withParam("type", type);
        
        // Whole days since the time stored in the notification prefs
        long elapsed = System.currentTimeMillis() - this.notificationPrefs.getInstallTime();
        // Integer division truncates, so 90,000,000 ms gives 90,000 s, 1,500 min, 25 h and then 1
        // day.
        int dayCount = (int)(elapsed / 1000 / 60 / 60 / 24);
        event.withParam("day", dayCount);
        
        // Tracking happens only after the notification has been posted.
        this.analytics.track(event);
    }

    /**
     * Each argument is checked before it is stored, and the four fields are final afterwards.
     */
    public BaseNotifier(Context ctx, PendingIntentFactory intentFactory, AnalyticsTracker analyticsTracker, NotificationPrefs prefs) {
        Checks.checkNotNull(ctx, "context");
        Checks.checkNotNull(intentFactory, "deepLinkProvider");
        Checks.checkNotNull(analyticsTracker, "analytics");
        Checks.checkNotNull(prefs, "notificationPrefs");
        this.appContext = ctx;
        this.deepLinkProvider = intentFactory;
        this.analytics = analyticsTracker;
        this.notificationPrefs = prefs;
    }
}

/*
 * Decides whether to post junk-cleaning and antivirus notifications. sendNotification returns
 * early when billing reports purchases, and otherwise runs each check whose preference toggle is
 * on. Each check reads its last-notification timestamp from notificationPrefs, picks a NotifyMode
 * from the feature provider or a 46-hour reminder window, shows the notification, and stores the
 * current time under the same key.
 */
package app.notification

import android.text.format.Formatter
import app.model2.ScanType
import app.settings.PreferenceStore as PreferenceStore
import billing.BillingService
import fast.safe.guard.vpn.R
import notification.BoostNotifier
import notification.JunkNotifier
import notification.ScanNotifier
import notification.di.NotifyMode
import notification.di.ScanStatsProvider
import java.util.concurrent.TimeUnit

class NotificationController (ramNotification: BoostNotifier,
                              private val junkNotification: JunkNotifier,
                              private val antivirNotification: ScanNotifier,
                              private val commonPrefs: PreferenceStore,
                              private val notificationPrefs: NotificationPrefs,
                              private val billing: BillingService,
                              private val featureProvider: ScanStatsProvider) {

    suspend fun checkJunkNotification() {
        // A failing size lookup counts as 0 bytes, so only the permission or reminder branch can
        // fire.
        val selectedSize = try { featureProvider.getSizeBytes() } catch (exc: Throwable) { 0L }
        val now = System.currentTimeMillis()
        val lastJunkRun = notificationPrefs.preferences.getLong("junk_last_notification", 0L)

        // 46 hours is 165,600,000 ms; with no stored value the default 0 makes the gap the whole
        // current time, so remind is true.
        val remind = (now - lastJunkRun).let {
            it > TimeUnit.HOURS.toMillis(46)
        }

        // Order matters: a disabled feature wins even for large sizes. Enabled with 60 MB gives
        // DEFAULT; 10 MB within 46 hours gives null and nothing is shown.
        val mode = when {
            !featureProvider.isEnabled() -> NotifyMode.NO_PERMISSIONS_BY_FEATURE
            selectedSize > JUNK_LIMIT -> NotifyMode.DEFAULT_BY_FEATURE
            remind -> NotifyMode.REMIND_BY_FEATURE
            else -> null
        }

        // A size of 0, such as in the no-permission case after a failed lookup, gets the reminder
        // title.
        mode?.let {
            junkNotification.showNotification(mode, ScanType.JUNK,
                    if (selectedSize > 0)
                        junkNotification.junkContext
                                .getString(R.string.notification_junk_title, Formatter.formatShortFileSize(junkNotification.junkContext, selectedSize))
                    else junkNotification.junkContext.getString(R.string.notification_junk_remind_title),
                    R.drawable.ic_junk_white_32)
            // The time is saved only when a notification was shown, which restarts the 46-hour
            // window.
            notificationPrefs.putValue(notificationPrefs.preferences, "junk_last_notification", System.currentTimeMillis())
        }
    }

    suspend fun checkAntivirNotification() {
        val selectedCount = featureProvider.getCount()
        val now = System.currentTimeMillis()
        val lastAntivirRun = notificationPrefs.preferences.getLong("antivirus_last_notification", 0L)

        val remind = (now - lastAntivirRun).let {
            it > TimeUnit.HOURS.toMillis(46)
        }

        val mode = when {
            // Any positive count takes the default mode; there is no enabled check on this path.
            selectedCount > 0 -> NotifyMode.DEFAULT_BY_FEATURE
            remind -> NotifyMode.REMIND_BY_FEATURE
            else -> null
        }

        mode?.let {
            antivirNotification.showNotification(mode, ScanType.ANTIVIRUS,
                    if (selectedCount > 0)
                        antivirNotification.scanContext
                                .getString(R.string.notification_antivirus_title)
                    else antivirNotification.scanContext.getString(R.string.notification_antivirus_remind_title),
                    R.drawable.ic_antivirus_white_32)
            notificationPrefs.putValue(notificationPrefs.preferences, "antivirus_last_notification", System.currentTimeMillis())
        }
    }

    companion object {
        /**
         * 52,428,800 bytes; the size must be strictly greater.
         */
        private val JUNK_LIMIT = 50L * 1024 * 1024
    }

    suspend fun sendNotification() {
        // A null state value counts as no purchases.
        if (billing.getStates().value?.hasPurchases() ?: false) {
            return
        }

        if (commonPrefs.isJunkNotificationOn) checkJunkNotification()
        if (commonPrefs.isAntivirusNotificationOn) checkAntivirNotification()
    }

}

package com.ixlaro.notification.internal

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.notification.NotificationPrefs
import app.settings.PreferenceStore
import billing.BillingService
import notification.di.ProgressObserver

/**
 * The app's notification manager, one for the whole app. A feature screen reports its
 * notification id (111 antivirus, 112 junk, 113 RAM) when it opens, and the reminder for that
 * feature is taken down.
 */
class AppNotificationManagerImpl(
    private val context: Context,
    private val commonPrefs: PreferenceStore,
    private val notificationPrefs: NotificationPrefs,
    private val billing: BillingService
) : ProgressObserver {

    override fun onProgressChanged(value: Int) {
        NotificationManagerCompat.from(context).cancel(value)
    }
}

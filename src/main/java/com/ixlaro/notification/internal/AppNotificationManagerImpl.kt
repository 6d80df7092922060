package com.ixlaro.notification.internal

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.notification.NotificationController
import app.notification.NotificationPrefs
import app.settings.PreferenceStore
import billing.BillingService
import kotlinx.coroutines.launch
import notification.di.ProgressObserver
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Observes MainActivity: leaving the app runs the reminder check, and a reminder is cancelled by
 * its notification id (RAM 113, junk 112, antivirus 111).
 */
class AppNotificationManagerImpl(
    private val context: Context,
    commonPrefs: PreferenceStore,
    notificationPrefs: NotificationPrefs,
    billing: BillingService,
) : ProgressObserver, KoinComponent {

    override fun onProgressChanged(value: Int) {
        NotificationManagerCompat.from(context).cancel(value)
    }

    override fun onStop(owner: LifecycleOwner) {
        owner.lifecycleScope.launch { get<NotificationController>().sendNotification() }
    }
}

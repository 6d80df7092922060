/*
 * Builds the ongoing foreground-service notification for the VPN from its current connection
 * state, and creates its notification channel when missing. buildNotification calls ensureChannel
 * first, and both use the same channel id string, so the two must stay identical.
 */
package app.vpn

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import app.model2.ScanType
import app.vpn.catalog.VpnServer
import androidx.core.app.NotificationCompat
import app.vpn.model.ConnectionState
import app.vpn.model.StateResult
import fast.safe.guard.vpn.R
import notification.di.NotifyMode
import notification.di.PendingIntentFactory

fun buildNotification(context: Context, vpnStatus: StateResult<*>, deepLinkProvider: PendingIntentFactory): Notification {
    // On Android 8 and later a notification needs an existing channel before it is posted.
    ensureChannel(context)

    val builder = NotificationCompat.Builder(context, "com.ixlaro.vpn")

    // Устанавливаем иконку в зависимости от статуса
    val iconRes = when (vpnStatus.state) {
        is ConnectionState.WaitingState,
        is ConnectionState.ConnectingState,
        is ConnectionState.ActivatingState,
        is ConnectionState.DeactivatingState -> R.drawable.ic_vpn_notification_connecting
        is ConnectionState.ConnectedState -> R.drawable.ic_vpn_notification_connected
        is ConnectionState.DisconnectedState,
        is ConnectionState.FailedState -> R.drawable.ic_vpn_notification_error
    }
    // Transitional states share the connecting icon; disconnected and failed share the error icon.
    builder.setSmallIcon(iconRes)

    // Устанавливаем название страны (если есть)
    val countryCodeString = (vpnStatus.config as VpnServer?)?.let { context.getString(it.countryNameResId) }
    // With no config the title gets an empty country name.
    builder.setContentTitle(vpnStatus.toString(context, countryCodeString ?: ""))

    builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())

    builder.setOngoing(true) // FLAG_ONGOING_EVENT
    // Reposting the notification on each state change then does not alert again.
    builder.setOnlyAlertOnce(true) // FLAG_ONLY_ALERT_ONCE

    builder.setCategory("service")

    // Добавляем действие Disconnect если нужно
    if (vpnStatus.state is ConnectionState.ConnectingState || vpnStatus.state is ConnectionState.ConnectedState) {
        // The Disconnect action appears only while connecting or connected; it sends a broadcast
        // with the action DISCONNECT_VPN_ACTION and request code 6.
        builder.addAction(
            NotificationCompat.Action(
                R.drawable.ic_close,
                context.getString(R.string.disconnect_vpn),
                PendingIntent.getBroadcast(
                    context, 6,
                    Intent("DISCONNECT_VPN_ACTION"),
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
        )
    }

    // Tapping uses the factory's PendingIntent for ScanType.VPN in foreground-service mode.
    builder.setContentIntent(deepLinkProvider.createIntent(
        ScanType.VPN,
        NotifyMode.FOREGROUND_SERVICE
    ))

    return builder.build()
}

fun ensureChannel(context: Context) {
    // Notification channels exist only from Android 8 (API 26).
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Created once; later calls leave an existing channel, and any user changes to it, as they
        // are.
        if (manager.getNotificationChannel("com.ixlaro.vpn") == null) {
            // IMPORTANCE_LOW shows the notification without sound.
            val channel = NotificationChannel("com.ixlaro.vpn", "VpnChanel", NotificationManager.IMPORTANCE_LOW)
            channel.enableLights(true)
            channel.setShowBadge(true)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            manager.createNotificationChannel(channel)
        }
    }
}

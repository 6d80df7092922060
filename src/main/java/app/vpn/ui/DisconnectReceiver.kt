package app.vpn.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Hands each broadcast it receives to onReceive; the notification's disconnect action is sent
 * this way.
 */
class DisconnectReceiver(
    private val onReceive: (Intent?) -> Unit
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        onReceive(intent)
    }
}

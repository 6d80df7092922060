/*
 * Drives an elapsed-connection timer for a fragment that implements VpnTimerOwner.
 * startTimerIfNeeded replaces any running timer job with a new one in the fragment's view
 * lifecycle scope, and tickTimer inside it reports the connected time once a second until the
 * connection stops being ConnectedState.
 */
package app.vpn

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.vpn.model.ConnectionState
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit

suspend fun VpnTimerOwner.tickTimer(values: (values: String) -> Unit) {
    var state = getConnection()

    while (state is ConnectionState.ConnectedState) {
        val startTime = state.connectedAt

        // Negative when the clock is behind connectedAt.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - startTime)

        val hours = TimeUnit.SECONDS.toHours(seconds)
        val minute = TimeUnit.SECONDS.toMinutes(seconds % TimeUnit.HOURS.toSeconds(1))
        val second = seconds % TimeUnit.MINUTES.toSeconds(1)

        // Example: 3725 s gives "01:02:05"; -65 s gives minute -1 and second -5, printed as
        // "-00:01:05"; hours are not wrapped, so 100 hours prints "100:00:00".
        var formatted = String.format("%02d:%02d:%02d", Math.abs(hours), Math.abs(minute), Math.abs(second))
        if (seconds < 0) {
            formatted = "-$formatted"
        }
        values(formatted)
        delay(TimeUnit.SECONDS.toMillis(1))

        // Reread after each tick, so the loop ends the first time the connection is not
        // ConnectedState; onDisconnect is not called then.
        state = getConnection()
    }
}

fun <T> startTimerIfNeeded(F: T, onTick: (String) -> Unit, onDisconnect: ((ConnectionState) -> Unit)?) where T :
Fragment,
T : VpnTimerOwner {

    val timerState1 = F.getTimerState()
    // Cancelled first so this function leaves at most one timer job per fragment.
    timerState1?.cancel()
    F.setTimerState(null)

    // A null connection counts as disconnected and is passed to onDisconnect.
    val connection = F.getConnection() ?: ConnectionState.DisconnectedState

    if (connection is ConnectionState.ConnectedState) {
        val timerState =
            F.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                F.tickTimer(onTick)
            }
        F.setTimerState(timerState)
    } else {
        onDisconnect?.invoke(connection)
    }
}

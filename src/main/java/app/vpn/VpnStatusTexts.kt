@file:JvmName("VpnStatusTexts")

package app.vpn

import android.content.Context
import app.vpn.model.ConnectionState
import app.vpn.model.StateResult
import fast.safe.guard.vpn.R

/**
 * The status line of the VPN screen: the state with the server's country name.
 */
fun getStatusText(context: Context, status: StateResult<*>, countryName: String): String =
    status.toString(context, countryName)

/**
 * The status icon of the VPN screen: lit only while connected.
 */
fun getStatusIcon(state: ConnectionState): Int =
    if (state is ConnectionState.ConnectedState) R.drawable.ic_vpn_icon else R.drawable.ic_vpn_icon_disable

/**
 * The timer label while no connection is timed.
 */
fun formatState(state: ConnectionState?): String = "00:00:00"

/**
 * The status icon of a use-case category's screen.
 */
fun stateIcon(state: ConnectionState): Int = getStatusIcon(state)

/**
 * The status line of a use-case category's screen.
 */
fun stateTitle(state: ConnectionState): String = StateResult.title(state)

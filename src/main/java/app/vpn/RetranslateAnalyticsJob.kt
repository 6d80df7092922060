/*
 * Forwards VPN analytics events from an AnalyticsEventSource to the AnalyticsTracker. run suspends
 * while collecting the source flow and hands every event to AnalyticsEmitter, which turns a
 * permission change into one tracked event and a failed connection state into a server-error
 * event, and drops other connection states.
 */
package app.vpn

import android.content.Context
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import app.analytics.EventModel
import app.model2.NetworkUtils
import app.model2.isConnected
import app.vpn.catalog.VpnServer
import app.vpn.model.ConnectionState
import kotlinx.coroutines.flow.FlowCollector
import vpn.analytics.AnalyticsEvent
import vpn.analytics.AnalyticsEventSource

class RetranslateAnalyticsJob(
    private val statusSource: AnalyticsEventSource,
    private val analytics: AnalyticsTracker,
    private val context: Context,
) {
    /**
     * Returns only when the events flow completes; cancel the calling coroutine to stop
     * forwarding.
     */
    suspend fun run() = statusSource.events()
        .collect(AnalyticsEmitter(analytics, context))

    private class AnalyticsEmitter(
        private val analytics: AnalyticsTracker,
        private val context: Context,
    ) : FlowCollector<AnalyticsEvent> {

        override suspend fun emit(value: AnalyticsEvent) {
            // Each branch yields an event with its parameters, or two nulls when nothing should be
            // tracked.
            val (eventModel: EventModel?, params: Array<out Pair<String, Any?>>?) = when (value) {
                is AnalyticsEvent.PermissionChanged -> {
                    val result = if (value.granted) "granted" else "not_granted"
                    Pair(
                        first = AnalyticsEvents.vpnPermissionPressed,
                        second = arrayOf(Pair("result", result))
                    )
                }

                is AnalyticsEvent.VpnStateChanged -> {
                    val statusResult = value.status

                    if (statusResult.state is ConnectionState.FailedState) {
                        // An empty country is sent when config is not a VpnServer.
                        val countryCode = (statusResult.config as? VpnServer)?.countryCode ?: ""

                        // The first isConnected check that holds picks the label; if neither
                        // holds, the network parameter is an empty string.
                        val network = when {
                            isConnected(context, 1, 1) -> NetworkUtils.NetworkType.WIFI
                            isConnected(context, 0, 0) -> NetworkUtils.NetworkType.MOBILE_CARRIER
                            else -> null
                        }?.let {
                            when (it) {
                                NetworkUtils.NetworkType.WIFI -> "wifi"
                                NetworkUtils.NetworkType.MOBILE_CARRIER -> "mobile carrier"
                            }
                        }.orEmpty()

                        // type carries the failed state's toString text.
                        Pair(
                            first = AnalyticsEvents.serverError,
                            second = arrayOf(

                                Pair("server_country", countryCode),
                                Pair("network", network),Pair("type", statusResult.state.toString()),)
                        )
                    } else {
                        Pair(
                            first = null,
                            second = null
                        )
                    }
                }
            }

            // Parameters are applied onto eventModel with withParam before it is tracked.
            if (eventModel != null && params != null) {
                params.forEach { pair ->
                    eventModel.withParam(pair.first, pair.second)
                }
                analytics.track(eventModel)
            }
        }
    }
}

package vpn.analytics

import kotlinx.coroutines.flow.SharedFlow

/**
 * The VPN analytics hub: events are shared with every collector, and none is replayed.
 */
interface VpnAnalytics : AnalyticsEventSource {
    fun getEvents(): SharedFlow<AnalyticsEvent>

    override fun events(): SharedFlow<AnalyticsEvent> = getEvents()
}

package vpn.analytics

import kotlinx.coroutines.flow.Flow

/**
 * A stream of VPN analytics events.
 */
interface AnalyticsEventSource {
    fun events(): Flow<AnalyticsEvent>
}

/*
 * Relays tracked analytics events to collectors of a shared flow, each emitted in its own
 * coroutine so trackEvent returns at once.
 */
package vpn.analytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class VpnAnalyticsImpl : VpnAnalytics {
    private val scope = CoroutineScope(SupervisorJob())
    /**
     * With no replay or buffer, an event emitted while nobody collects is dropped.
     */
    private val events = MutableSharedFlow<AnalyticsEvent>()

    override fun getEvents(): SharedFlow<AnalyticsEvent> = events

    fun trackEvent(event: AnalyticsEvent) {
        scope.launch {
            events.emit(event)
        }
    }
}

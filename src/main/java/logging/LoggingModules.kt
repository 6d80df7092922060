package logging

import org.koin.dsl.binds
import org.koin.dsl.module
import vpn.analytics.AnalyticsEventSource
import vpn.analytics.VpnAnalytics
import vpn.analytics.VpnAnalyticsImpl

/**
 * The VPN analytics hub: one instance, which the connection manager writes to and the screens and
 * the analytics job read from.
 */
object LoggingModules {
    @JvmField
    val module = module {
        single { VpnAnalyticsImpl() } binds arrayOf(VpnAnalytics::class, AnalyticsEventSource::class)
    }
}

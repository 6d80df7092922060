/*
 * Collects VPN analytics events while the lifecycle is started. On a state change whose connecting
 * or deactivating state has its flag set, it shows an ad and then calls onAdDone. Each ad runs in
 * its own coroutine on lifecycleScope, so collecting events is never held up by an ad.
 */
package app.vpn3

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import app.di3.AdHost
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import vpn.analytics.AnalyticsEvent
import vpn.analytics.VpnAnalytics
import app.vpn.model.ConnectionState

/**
 * Помощник для реагирования на события VPN и автоматического
 * показа рекламы в критических точках (подключение и отключение).
 */
class AdVpnHelper(
    private val ads: AdHost,
    private val vpnAnalytics: VpnAnalytics,
    private val onAdDone: (() -> Unit)?,
    private val activityProvider: () -> FragmentActivity,
    private val lifecycleScope: LifecycleCoroutineScope
) {
    init {
        // Подписываемся на события VPN
        lifecycleScope.launchWhenStarted {
            // launchWhenStarted pauses this collection while the lifecycle is below started.
            vpnAnalytics.events().collect(::handleEvent)
        }
    }

    private fun handleEvent(event: AnalyticsEvent) {
        if (event is AnalyticsEvent.VpnStateChanged) {
            val state = event.status.state
            val shouldShowAd = state is ConnectionState.ConnectingState && state.flag ||
                state is ConnectionState.DeactivatingState && state.flag

            if (shouldShowAd) {
                lifecycleScope.launch {
                    // The activity is fetched at the moment the ad is shown.
                    val adShown = ads.showAd(activityProvider(), false)
                    if (adShown) {
                        // The half-second pause comes only when showAd returns true. onAdDone runs
                        // either way.
                        delay(500L)
                    }
                    onAdDone?.invoke()
                }
            }
        }
    }
}

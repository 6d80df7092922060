/*
 * Holds the home screen's state and sends its navigation events. init builds the first
 * HomeViewState from the agreement flag, the all-files and usage-stats permission checks and
 * billing's ready and purchased flags, then connects billing. setState replaces the state field
 * and posts it to stateLiveData, and openFeature picks between the VPN paywall and the feature
 * screen.
 */
package app.home

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.analytics.AnalyticsTracker
import app.antivirus.AntivirusSource
import com.hadilq.liveevent.LiveEvent
import app.di3.AdHost
import app.model2.ScanType
import app.permission.setup.hasAllFilesAccess
import app.permission.setup.hasUsageStatsAccess
import app.settings.PreferenceStore
import billing.BillingService
import billing.BillingState
import junk.cache.CacheRepository
import ram.usecase.GetAppsUseCase
import ram.usecase.RunningAppsUseCase
import remoteconfig.RemoteConfigSettings

class HomeScreenViewModel(
    private val app: Application,
    val ramRunAppsUseCase: RunningAppsUseCase,
    val ramAppsUseCase: GetAppsUseCase,
    val junkMemoryInfoUseCase: CacheRepository,
    val antivirusRepository: AntivirusSource,
    private val billing: BillingService,
    private val ads: AdHost,
    private val commonPrefs: PreferenceStore,
    private val remoteConfig: RemoteConfigSettings,
    @JvmField val analytics: AnalyticsTracker,
) : AndroidViewModel(app) {

    val appContext: Context
        get() = app.applicationContext

    /**
     * Has no initializer, so init must assign it before any read; the values captured there are
     * not refreshed by this class.
     */
    @JvmField var state: HomeViewState
    val introVisible = MutableLiveData<Boolean>()
    val stateLiveData = MutableLiveData<HomeViewState>()
    @JvmField val events = LiveEvent<Event>()

    /**
     * Ignores every state; it is attached forever in init and detached in onCleared, so those two
     * calls must stay paired.
     */
    private val billingListener = Observer<BillingState> { }

    /**
     * Runs before the settings, offerConfig and appState initializers declared below, so it must
     * not use them.
     */
    init {

        val mode = commonPrefs.isAgreed
        val haveAllFilesAccessPermission =
            hasAllFilesAccess(appContext)
        val isAccessToUsageStats =
            hasUsageStatsAccess(appContext)

        state =
            HomeViewState(
                0L,
                0L,
                1,
                billing.isReady(),
                billing.isPurchased,
                haveAllFilesAccessPermission,
                isAccessToUsageStats,
                0f,
                0,
                0,
                0f,
                false,
                false,
                false,
                mode,
                false
            )
        introVisible.value = true
        // Assigned directly so the first state is present before any observer attaches, which
        // needs construction on the main thread.
        stateLiveData.value = state

        billing.connect()
        billing.states.observeForever(billingListener)
    }

    override fun onCleared() {
        billing.states.removeObserver(billingListener)
    }

    fun openFeature(feature: ScanType) {
        // While VPN is locked, a VPN tap flags VPN to start after purchase and opens the VPN
        // paywall instead of the feature screen.
        if (feature == ScanType.VPN && !state.needsPurchase) {
            // Vpn from purchase screen
            setState(state.copy(needStartVpnAfterPurchase = true))
            events.value =
                Event.ShowVpnPaywall
        } else {
            events.value =
                Event.OpenFeature(feature)
        }
    }

    fun setState(newState: HomeViewState) {
        state =
            newState
        // state holds the new value before observers receive the posted one.
        stateLiveData.postValue(newState)
    }

    sealed interface Event {
        data class OpenFeature(@JvmField val feature: ScanType) : Event
        object Exit : Event
        object Retry : Event
        object Back : Event
        data class RequestPermission(val feature: ScanType) : Event

        object Dismiss : Event
        object Refresh : Event
        object ShowAgree : Event
        object ShowAlvaNo : Event
        object ShowAlvaNoVpn : Event
        object ShowVpnPaywall : Event
        object PurchaseFailed : Event
    }

    // The home screen's stored flags, the launch-time offer rules and the purchase state.
    @JvmField
    val settings = HomeSettings(app, commonPrefs)
    /**
     * These three names and settings return one HomeSettings instance, so changes made through any
     * of them are shared.
     */
    val preferences: HomeSettings get() = settings
    val premiumStorage: HomeSettings get() = settings
    val premiumTracker: HomeSettings get() = settings
    val offerConfig = HomeOfferConfig(remoteConfig, billing)
    val offerPolicy: HomeOfferConfig get() = offerConfig
    val appState = HomeAppState(billing, commonPrefs)

    /**
     * updateState forwards to setState and onScanTypeSelected to openFeature.
     */
    fun updateState(newState: HomeViewState) = setState(newState)

    fun onScanTypeSelected(feature: ScanType) = openFeature(feature)
}

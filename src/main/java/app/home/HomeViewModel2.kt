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

class HomeViewModel2(
    private val app: Application,
    private val ramRunAppsUseCase: RunningAppsUseCase,
    private val ramAppsUseCase: GetAppsUseCase,
    private val junkMemoryInfoUseCase: CacheRepository,
    private val antivirusRepository: AntivirusSource,
    private val billing: BillingService,
    private val ads: AdHost,
    private val commonPrefs: PreferenceStore,
    private val remoteConfig: RemoteConfigSettings,
    private val analytics: AnalyticsTracker,
) : AndroidViewModel(app) {

    val appContext: Context
        get() = app.applicationContext

    var state: HomeViewState
    val introVisible = MutableLiveData<Boolean>()
    val stateLiveData = MutableLiveData<HomeViewState>()
    val events = LiveEvent<Event>()

    private val billingListener = Observer<BillingState> { }

    init {

        val mode = commonPrefs.mode
        val haveAllFilesAccessPermission =
            hasAllFilesAccess(appContext)
        val isAccessToUsageStats =
            hasUsageStatsAccess(appContext)

        // Arguments are positional, so their order must match HomeViewState's constructor.
        // Purchase status, mode and both permission checks are read once here.
        state =
            HomeViewState(
                0L,
                0L,
                1,
                billing.isPurchased,
                false,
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
        stateLiveData.value = state

        billing.connect()
        // observeForever has no lifecycle owner, so onCleared must remove this observer.
        billing.states.observeForever(billingListener)
    }

    override fun onCleared() {
        billing.states.removeObserver(billingListener)
    }

    fun openFeature(feature: ScanType) {
        // When no purchase is needed, a VPN tap flags VPN to start and exits instead of opening
        // the feature screen.
        if (feature == ScanType.VPN && !state.needsPurchase) {
            // Vpn from purchase screen
            setState(state.copy(needStartVpnAfterPurchase = true))
            events.value =
                Event.Exit
        } else {
            events.value =
                Event.GoToFeature(feature)
        }
    }

    fun setState(newState: HomeViewState) {
        // The field changes synchronously for later reads. postValue delivers asynchronously, so
        // rapid updates may reach observers only as the last one.
        state =
            newState
        stateLiveData.postValue(newState)
    }

    sealed interface Event {
        data class GoToFeature(val feature: ScanType) : Event
        object Exit : Event
        object Retry : Event
        object Back : Event
        data class OpenPermissionDialog(val feature: ScanType) : Event

        object Dismiss : Event
        object Refresh : Event
    }
}

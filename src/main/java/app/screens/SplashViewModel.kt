/*
 * Decides which screen follows the splash from billing state, remote config and the launch count,
 * and publishes it through a LiveEvent. The constructor connects billing, feeds billing and
 * remote-config data into loading, and logs a push-open event for non-default launches. It then
 * starts a coroutine that, after two seconds, either finishes at once, runs the timed
 * handleResultPurchase sequence, or waits on loading through dismissObserver.
 */
package app.screens

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import app.click.StateObserver
import app.model2.LaunchSource
import app.model2.ScanType
import app.settings.PreferenceStore
import billing.BillingService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.hadilq.liveevent.LiveEvent
import notification.di.NotifyMode
import remoteconfig.RemoteConfigSettings

class SplashViewModel(
    private val analytics: AnalyticsTracker,
    @JvmField val commonPrefs: PreferenceStore,
    private val billing: BillingService,
    private val launchType: LaunchSource,
    private val feature: ScanType?,
    notifyMode: NotifyMode?,
    private val remoteConfig: RemoteConfigSettings,
) :
    ViewModel() {

    @JvmField val loading: MediatorLiveData<Boolean> = MediatorLiveData()
    @JvmField val uiState = LiveEvent<SplashState>()

    private val dismissObserver = StateObserver(this, 27)

    init {
        // Purchase possible with remote config delivered sets loading, which dismissObserver turns
        // into the start screen.
        billing.connect()
        loading.addSource(billing.getStates(), EventObserver(this, 1))
        loading.addSource(remoteConfig.getEnabled(), EventObserver(this, 1))
        if (launchType != LaunchSource.DEFAULT) {
            val featureString = when (feature) {
                ScanType.RAM -> "ram_boost"
                ScanType.JUNK -> "junk_clean"
                ScanType.ANTIVIRUS -> "antivirus"
                ScanType.VPN -> "vpn"
                null -> ""
            }
            val typeString = when (notifyMode) {
                NotifyMode.DEFAULT_BY_FEATURE -> "default"
                NotifyMode.REMIND_BY_FEATURE -> "remind"
                NotifyMode.NO_PERMISSIONS_BY_FEATURE -> "no_permissions"
                NotifyMode.FOREGROUND_SERVICE -> "foreground_service"
                null -> "shortcut"
            }
            // The feature and type strings are built only for launches that did not come from the
            // default source. A null notifyMode is reported as shortcut.
            analytics.track(
                AnalyticsEvents.pushOpen.apply {
                    withParam("feature", featureString)
                    withParam("type", typeString)
                }
            )
        }
        // The main dispatcher is used because uiState is set with setValue, which LiveData allows
        // only on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            delay(2000L)
            if (hasPremiumAccess()) {
                uiState.setValue(SplashState.DoneState)
                return@launch
            }
            // Billing that is not ready, or that reports a logged-out state, skips the screen
            // choice and goes straight to the timed sequence.
            if (billing.getStates().value?.isNotLoggedIn() == true || !billing.isReady()) {
                handleResultPurchase()
                return@launch
            }
            // For launch counts 0 to 2, a purchasable state with remote config already delivered
            // picks the screen at once, and otherwise awaitAndNavigate waits. From count 3 on, the
            // timed sequence runs.
            if (getLaunchCount() < 3) {
                if (hasActivePurchase() && remoteConfig.getEnabled().value != null) {
                    postStartState()
                    return@launch
                }
                awaitAndNavigate()
                return@launch
            }
            handleResultPurchase()
        }
    }

    override fun onCleared() {
        // If the view model is cleared during awaitAndNavigate's wait, cancellation skips that
        // method's own removeObserver, so the observer is removed here.
        loading.removeObserver(dismissObserver)
    }

    fun shouldShowInterstitial(): Boolean {
        // Example: a VPN push launch without premium gives false even after agreement, and a
        // default launch always gives false.
        return commonPrefs.isAgreed() && (hasPremiumAccess() || feature != ScanType.VPN) && launchType != LaunchSource.DEFAULT
    }

    fun getLaunchCount(): Int = commonPrefs.getAppLaunchCount()

    fun hasActivePurchase(): Boolean = billing.getStates().value?.canPurchase() == true

    fun hasPremiumAccess(): Boolean = billing.getStates().value?.hasPurchases() == true

    // Remote config's onboarding switch, as postStartState reads it.
    fun shouldShowOnboarding(): Boolean = remoteConfig.isShowBanners()

    fun getAttemptCount(): Int = getLaunchCount()

    fun postStartState() {
        uiState.setValue(
            if (remoteConfig.isShowBanners()) SplashState.HomeState else SplashState.OnboardingState
        )
    }

    internal suspend fun handleResultPurchase() {
        // StartState goes out first. The second value is set only after its branch's delay, 8 s
        // for default launches and 3 s otherwise.
        uiState.setValue(SplashState.StartState)
        uiState.setValue(
            if (launchType == LaunchSource.DEFAULT) {
                delay(8000L)
                SplashState.DoneState
            } else if (shouldShowInterstitial()) {
                delay(3000L)
                SplashState.ShowAdState
            } else {
                delay(3000L)
                SplashState.DoneState
            }
        )
    }

    // Watches the loading sources for a limited time before picking the start screen.
    private suspend fun awaitAndNavigate() {
        loading.observeForever(dismissObserver)
        delay(8000L)
        loading.removeObserver(dismissObserver)
        // After the 8-second window, a state that still cannot purchase falls back to
        // postStartState; otherwise nothing is posted here.
        if (!hasActivePurchase()) {
            postStartState()
        }
    }

    sealed interface SplashState {
        object OnboardingState : SplashState
        object HomeState : SplashState
        object StartState : SplashState
        object ShowAdState : SplashState
        object DoneState : SplashState
        object OpenMain : SplashState
        object OpenOnboarding : SplashState
    }
}

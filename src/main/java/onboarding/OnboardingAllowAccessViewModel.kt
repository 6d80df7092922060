package onboarding

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import app.permission.setup.hasAllFilesAccess
import app.settings.PreferenceStore
import app.storage.getAvailableSpace
import app.storage.getFullSpace

class OnboardingAllowAccessViewModel(
    private val application: Application,
    private val commonPrefs: PreferenceStore,
    private val analytics: AnalyticsTracker
) : AndroidViewModel(application) {

    sealed interface OnboardingViewEvent {
        object PermissionRequested : OnboardingViewEvent
        object Dismissed : OnboardingViewEvent
        object RetryRequested : OnboardingViewEvent
        data class GoToHome(val success: Boolean) : OnboardingViewEvent
    }

    data class ViewState(
        val canFindJunk: Boolean = false,
        val fullSpace: Long = 0,
        val availableSpace: Long = 0
    )

    /**
     * Space figures are read once here. refreshState carries them over unchanged and only
     * re-checks usage-stats access.
     */
    private var state = ViewState(fullSpace = getFullSpace(), availableSpace = getAvailableSpace())
        set(value) {
            field = value
            /**
             * Each assignment reaches observers at once, so state must be set on the main thread.
             */
            stateLiveData.value = value
        }

    /**
     * The property setter does not run for the initial value, so the first state is posted here.
     */
    val stateLiveData = MutableLiveData<ViewState>().apply { postValue(state) }
    @JvmField
    val eventLiveData: MutableLiveData<OnboardingViewEvent> = EventRouter()

    init {
        analytics.track(AnalyticsEvents.onboardingStep21Shown)
    }

    fun refreshState() {
        state = ViewState(
            application.applicationContext.hasAllFilesAccess(),
            state.fullSpace,
            state.availableSpace
        )

        // Tracked on every refresh while access is granted, so repeated calls repeat the event.
        if (state.canFindJunk) {
            analytics.track(AnalyticsEvents.onboardingStep22Shown)
        }
    }

    /** What the access screen's host does: ask for access, go on to the scan, paywall, home. */
    sealed interface Event : OnboardingViewEvent {
        object RequestPermission : Event
        object OpenScanning : Event
        object OpenPaywall : Event
        data class Finish(val isPremium: Boolean) : Event

        /** The paywall's answer: whether a purchase went through. */
        data class AccessResult(val granted: Boolean) : Event
    }

    object OnboardingEvent {
        object BackPressed : Event
    }

    /** The state as the screen's observer reads it. */
    class OnboardingViewState(
        @JvmField val fullSpace: Long,
        @JvmField val availableSpace: Long,
        @JvmField val accessAllowed: Boolean,
    )

    @JvmField val onboardingState: LiveData<OnboardingViewState> =
        Transformations.map(stateLiveData) { OnboardingViewState(it.fullSpace, it.availableSpace, it.canFindJunk) }

    @JvmField val preferenceStore: PreferenceStore = commonPrefs

    val isGranted: Boolean get() = state.canFindJunk

    /** Hands events to the screen, as the paywall result observer sends them. */
    inner class Events {
        fun send(event: OnboardingViewEvent) {
            eventLiveData.value = event
        }
    }

    @JvmField val events = Events()

    fun checkState() = refreshState()

    /** After the all-files access screen, granted or not, the onboarding goes on to the scan. */
    fun onSkip() {
        refreshState()
        eventLiveData.value = Event.OpenScanning
    }

    /**
     * Turns the screen's requests into what its host does: access is asked for until granted, then
     * the scan opens; back opens the paywall, and its answer ends the onboarding.
     */
    private inner class EventRouter : MutableLiveData<OnboardingViewEvent>() {
        override fun setValue(value: OnboardingViewEvent?) {
            super.setValue(
                when (value) {
                    OnboardingViewEvent.PermissionRequested ->
                        if (isGranted) Event.OpenScanning else Event.RequestPermission
                    OnboardingViewEvent.Dismissed -> Event.OpenScanning
                    OnboardingViewEvent.RetryRequested -> Event.RequestPermission
                    is OnboardingViewEvent.GoToHome -> Event.Finish(value.success)
                    OnboardingEvent.BackPressed -> Event.OpenPaywall
                    is Event.AccessResult -> Event.Finish(value.granted)
                    else -> value
                }
            )
        }
    }
}

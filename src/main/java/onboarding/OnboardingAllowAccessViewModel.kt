package onboarding

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import app.permission.setup.hasUsageStatsAccess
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
    val eventLiveData = MutableLiveData<OnboardingViewEvent>()

    init {
        analytics.track(AnalyticsEvents.onboardingStep21Shown)
    }

    fun refreshState() {
        state = ViewState(
            application.applicationContext.hasUsageStatsAccess(),
            state.fullSpace,
            state.availableSpace
        )

        // Tracked on every refresh while access is granted, so repeated calls repeat the event.
        if (state.canFindJunk) {
            analytics.track(AnalyticsEvents.onboardingStep22Shown)
        }
    }
}

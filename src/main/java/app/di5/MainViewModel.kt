/*
 * Holds the main screen's UI state and reacts to ad callbacks. Each callback copies the current
 * ViewState, changes some fields and pushes the copy through setViewState, which keeps the field
 * and viewStateLiveData in step. Timer countdowns go out on actionLiveData, and menu clicks go out
 * on eventLiveData. The billing state observer stays attached for the view model's whole life and
 * is removed in onCleared.
 */
package app.di5

import android.util.Log
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.model2.AdListener2
import app.settings.PreferenceStore
import billing.BillingService
import billing.BillingState
import com.hadilq.liveevent.LiveEvent

class MainViewModel(
    private val commonPrefs: PreferenceStore,
    private val billing: BillingService,
) : ViewModel(), AdListener2 {

    data class ViewState(
        val showTimerByPlace: Boolean = false,
        val showTimerByTime: Boolean = false,
        val hasSubs: Boolean = false,
        val showToolbar: Boolean = false,
        val showBottomBar: Boolean = true,
        @IdRes val itemMenuResId: Int? = null,
        @StringRes val toolbarLabelResId: Int? = null,
    )

    sealed class Action {
        class TimerAction(val millis: Long) : Action()
    }

    private var viewState = ViewState()
    /**
     * Only logs each billing state and changes no view state.
     */
    private val billingListener = Observer<BillingState> {
        Log.e("KkkMMM " + hashCode(), "onSubscriptionState: ${it}")
    }

    @JvmField val viewStateLiveData = MutableLiveData<ViewState>()
    @JvmField val actionLiveData = MutableLiveData<Action>()
    @JvmField val eventLiveData = LiveEvent<Int>()

    init {
        viewStateLiveData.value = viewState
        // observeForever has no lifecycle owner, so onCleared must remove this observer or it
        // outlives the view model.
        billing.getStates().observeForever(billingListener)
    }

    override fun onAdStateChanged(
        showToolbar: Boolean,
        @StringRes toolbarLabelResId: Int?,
        showBottomBar: Boolean,
        showTimer: Boolean,
    ) {
        setViewState(
            viewState.copy(
                showTimerByPlace = showTimer,
                showToolbar = showToolbar,
                showBottomBar = showBottomBar,
                toolbarLabelResId = toolbarLabelResId,
            )
        )
    }

    override fun loadAd(
        @IdRes itemMenuResId: Int?,
        owner: LifecycleOwner,
        listener: Observer<Int>,
    ) {
        // A null menu item detaches every observer the owner had on eventLiveData; otherwise the
        // listener is added for that owner.
        setViewState(viewState.copy(itemMenuResId = itemMenuResId))
        if (itemMenuResId == null) {
            eventLiveData.removeObservers(owner)
        } else {
            eventLiveData.observe(owner, listener)
        }
    }

    override fun onAdClosed() {
        val timeLimitFinish = commonPrefs.getOfferStartTime()
        // 30-minute session limit
        val timeLeft = 1800000L - System.currentTimeMillis() + timeLimitFinish
        // A start time of zero means no offer was recorded. Example: an offer started 600000 ms
        // ago gives 1800000 − 600000 = 1200000 ms left, which the TimerAction carries.
        if (timeLeft > 0 && timeLimitFinish != 0L) {
            setViewState(viewState.copy(showTimerByTime = true))
            actionLiveData.value = Action.TimerAction(timeLeft)
        } else {
            setViewState(viewState.copy(showTimerByTime = false))
        }
    }

    public override fun onCleared() {
        billing.getStates().removeObserver(billingListener)
    }

    fun setViewState(state: ViewState) {
        viewState = state
        viewStateLiveData.value = state
    }
}

package app.permission.setup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.settings.PreferenceStore
import com.hadilq.liveevent.LiveEvent

private const val SELECT_UI_SHORT = 1
private const val SELECT_UI_FILE_ACCESS_INSTRUCTION = 3

class AllowAccessDialogViewModel(val commonPrefs: PreferenceStore) : ViewModel() {

    var viewState: ViewState = ViewState()
        private set

    val viewStateLiveData = MutableLiveData<ViewState>().apply { value = viewState }
    val actionEvent = LiveEvent<Action>()

    init {
        // With the kill switch on, the dialog opens on the file-access instructions instead of the
        // short view.
        if (commonPrefs.isStoragePermissionDeniedForGood()) {
            setViewState(viewState.withSelectUi(SELECT_UI_FILE_ACCESS_INSTRUCTION))
        }
    }

    fun setViewState(state: ViewState) {
        viewState = state
        // postValue delivers later on the main thread, so rapid updates may reach observers only
        // as the last one, while viewState changes at once.
        viewStateLiveData.postValue(viewState)
    }

    fun emitOpenSettings() {
        actionEvent.value = Action.OpenSettings
    }

    /** The actions as the dialog's callers read them; the same event as [actionEvent]. */
    val action: LiveData<Action> get() = actionEvent

    /** Builds the next view state from the current one. */
    val eventFactory: ViewState get() = viewState

    fun sendEvent(state: ViewState) = setViewState(state)

    /**
     * Allow: the request is asked for (again), or, once the user has denied it for good, the app's
     * settings open.
     */
    fun onAllowClick() {
        actionEvent.value = if (commonPrefs.isStoragePermissionDeniedForGood()) Action.OpenSettings else Action.Retry
    }

    /** Granted: the stored denial is cleared and the flow goes on. */
    fun onGranted() {
        commonPrefs.setStoragePermissionDeniedForGood(false)
        actionEvent.value = Action.Continue
    }

    /** Denied, but may be asked again later: the dialog closes. */
    fun onSkip() {
        actionEvent.value = Action.Dismiss
    }

    sealed interface Action {
        object Dismiss : Action
        object Retry : Action
        object Continue : Action
        object OpenSettings : Action
    }

    data class ViewState(
        val selectUi: Int = SELECT_UI_SHORT
    ) {
        fun withSelectUi(selectUi: Int) = copy(selectUi = selectUi)

        /** The step the dialog shows; 3 once access can only be given in the settings. */
        val permissionState: Int get() = selectUi

        fun create(selectUi: Int) = withSelectUi(selectUi)
    }
}

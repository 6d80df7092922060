package app.permission.setup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.settings.PreferenceStore
import com.hadilq.liveevent.LiveEvent

private const val SELECT_UI_SHORT = 1
private const val SELECT_UI_FILE_ACCESS_INSTRUCTION = 3

class AllowAccessDialogViewModel(private val commonPrefs: PreferenceStore) : ViewModel() {

    private var viewState: ViewState = ViewState()

    val viewStateLiveData = MutableLiveData<ViewState>().apply { value = viewState }
    val actionEvent = LiveEvent<Action>()

    init {
        // With the kill switch on, the dialog opens on the file-access instructions instead of the
        // short view.
        if (commonPrefs.isKillSwitchEnabled()) {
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
    }
}

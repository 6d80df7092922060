/*
 * Holds the onboarding access screen's current step and turns its button presses into one-shot
 * actions. The screen draws its step from viewStateLiveData and observes actionEvent, also exposed
 * as actions, to learn what to do next. On construction it reads the stored permanent denial and,
 * when that is set, starts on the file-access instruction step.
 */
package app.permission.setup

import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.settings.PreferenceStore
import com.hadilq.liveevent.LiveEvent

private const val SELECT_UI_SHORT = 1
private const val SELECT_UI_FIRST_STEP = 2
private const val SELECT_UI_FILE_ACCESS_INSTRUCTION = 3

class AllowAccessViewModel(val commonPrefs: PreferenceStore) : ViewModel() {

    /**
     * Kept beside the LiveData so that emitStartAction reads the current step at once, while
     * postValue only delivers the step later.
     */
    private var viewState: ViewState = ViewState()

    /**
     * LiveEvent fires each action once instead of replaying the last value as plain LiveData does.
     */
    @JvmField
    val actionEvent = LiveEvent<Action>()

    /** The same event stream, under the name the click listener posts to. */
    @JvmField
    val actions: LiveEvent<Action> = actionEvent
    @JvmField
    val viewStateLiveData = MutableLiveData<ViewState>().apply { value = viewState }

    init {
        if (commonPrefs.isStoragePermissionDeniedForGood()) {
            setViewState(viewState.withSelectUi(SELECT_UI_FILE_ACCESS_INSTRUCTION))
        }
    }

    /**
     * postValue allows calls from any thread; the field changes at once, but observers get the
     * step later, on the main thread.
     */
    fun setViewState(state: ViewState) {
        viewState = state
        viewStateLiveData.postValue(viewState)
    }

    fun onGranted() {
        // Clears the stored denial so the next instance starts on the short step.
        commonPrefs.setStoragePermissionDeniedForGood(false)
        actionEvent.value = Action.Continue
    }

    fun onSkip() {
        // Skipping moves on just like a grant, but the stored denial stays set.
        actionEvent.value = Action.Continue
    }

    fun emitStartAction() {
        // Example: on API 29 at step 3 this emits RequestUsageAccess; on API 30, or at steps 1 or
        // 2, it emits RequestAllFilesAccess.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && viewState.selectUi == SELECT_UI_FILE_ACCESS_INSTRUCTION) {
            actionEvent.value = Action.RequestUsageAccess
        } else {
            actionEvent.value = Action.RequestAllFilesAccess
        }
    }
    
    fun showInstructions() {
        setViewState(viewState.withSelectUi(SELECT_UI_FIRST_STEP))
    }

    /** Builds the next view state from the current one. */
    val eventFactory: ViewState get() = viewState

    fun sendEvent(state: ViewState) = setViewState(state)

    /** The Access button: asks for the access this screen is about. */
    fun onAllowClick() = emitStartAction()

    /** Lite mode: goes on without usage access. */
    fun finish() = onSkip()

    sealed interface Action {
        object Dismiss : Action {
            @JvmField
            val instance: Dismiss = this
        }
        object Continue : Action {
            @JvmField
            val instance: Continue = this
        }
        object RequestAllFilesAccess : Action {
            @JvmField
            val instance: RequestAllFilesAccess = this
        }
        object RequestUsageAccess : Action {
            @JvmField
            val instance: RequestUsageAccess = this
        }
    }

    data class ViewState(
        @JvmField val selectUi: Int = SELECT_UI_SHORT
    ) {
        fun withSelectUi(selectUi: Int) = copy(selectUi = selectUi)

        fun create(selectUi: Int) = withSelectUi(selectUi)
    }
}

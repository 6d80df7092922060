/*
 * Runs the cleaning sequence once at creation and publishes each stage through stateLiveData; each
 * stage with a positive count stays visible for at least two seconds while its work runs on the IO
 * dispatcher, and the run ends with VULNERABILITY then DONE.
 */
package app.ui.observers

import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import antivirus.ScanController
import app.model2.Event
import app.model2.TimestampHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AntCleaningViewModel(virusCleaning: ScanController): ViewModel() {
    data class ViewState(
        val progress: Event<CleaningStage> = Event(CleaningStage.THREATS),
        val removingThreats: Event<Int> = Event(0)
    )

    /**
     * Every assignment is pushed to stateLiveData; the initializer sets the field directly, so the
     * not-yet-created LiveData is never touched.
     */
    private var state = ViewState()
        set(value) {
            field = value
            stateLiveData.value = value
        }

    /**
     * Seeded with the initial state so observers receive THREATS with a count of 0 before the
     * coroutine emits anything.
     */
    val stateLiveData = MutableLiveData<ViewState>().also {
        it.value = state
    }

    private val timer = TimestampHolder()

    init {
        viewModelScope.launch {
            // A count of 0 or less skips this stage and its minimum display time.
            var steps = virusCleaning.getTotal()
            if (steps > 0) {
                timer.timestampMillis = SystemClock.elapsedRealtime()
                state = state.copy(
                    progress = Event(CleaningStage.THREATS),
                    removingThreats = Event(steps))

                withContext(Dispatchers.IO) {
                    virusCleaning.getState()
                }

                val wasted = SystemClock.elapsedRealtime() - timer.timestampMillis
                // Pads the stage to two seconds: if the work took 500 ms it waits 1500 ms, and
                // past 2000 ms it does not wait.
                delay(if (wasted > 2000) 0 else 2000 - wasted)
            }

            steps = virusCleaning.getProgress()
            if (steps > 0) {
                timer.timestampMillis = SystemClock.elapsedRealtime()
                state = state.copy(
                    progress = Event(CleaningStage.VIRUS),
                    removingThreats = Event(steps))

                withContext(Dispatchers.IO) {
                    virusCleaning.getResult()
                }

                val wasted = SystemClock.elapsedRealtime() - timer.timestampMillis
                delay(if (wasted > 2000) 0 else 2000 - wasted)
            }
            // Reached whether or not either stage ran.
            virusCleaning.cancel()

            // Thêm bước cho lỗ hổng bảo mật
            state = state.copy(
                progress = Event(CleaningStage.VULNERABILITY),
                removingThreats = Event(0))

            state = state.copy(
                progress = Event(CleaningStage.DONE)
            )
        }
    }

    enum class CleaningStage {
        THREATS, VIRUS, VULNERABILITY, DONE
    }
}

package app.alvano

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.delay

/**
 * Counts the limited offer's 30 minutes (from the stored offer time) down to zero, one second per
 * step, showing the time left as "mm:ss"; at zero the timer-expired event is posted.
 */
class AlvaNoCountdown(private val viewModel: AlvaNoViewModel) {
    suspend fun run() {
        val start = viewModel.commonPrefs.getOfferStartTime() + 1_800_000L - System.currentTimeMillis()
        for (left in start downTo 0L step 1000L) {
            viewModel.viewState = AlvaNoViewModel.ViewState.copy(viewModel.viewState, viewModel.dateFormat.format(left), null, 6)
            @Suppress("UNCHECKED_CAST")
            (viewModel.viewStateLive as MutableLiveData<AlvaNoViewModel.ViewState>).value = viewModel.viewState
            delay(1000)
        }
        viewModel.onTimerExpired()
    }
}

/*
 * Runs a countdown for the view model. It works out the remaining milliseconds from the stored
 * offer start time and emits StartCircleTimer. It then writes a formatted time string into the
 * view state once per second and emits Ready at the end.
 */
package app.mirivio

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.delay

class AlvaNoTimerCoroutine(
    private val viewModel: MiriVioViewModel,
) {
    // Counts the remaining offer time down to zero, one second per step
    suspend fun run() {
        val deltaMillis = 120_000L
        // The result is start time plus 120 s minus now. For example, 30 s after the start this
        // gives 90_000, so the loop runs 91 times, from 90_000 down to 0. If the window has
        // already passed the value is negative, the loop is skipped and Ready fires at once.
        val startMillis = viewModel.commonPrefs.getVpnOfferStartTime() + (deltaMillis - System.currentTimeMillis())
        viewModel.events.value = MiriVioViewModel.ViewStateEvent.StartCircleTimer(startMillis)

        for (timer in startMillis downTo 0L step 1000L) {
            val timeString = viewModel.timeFormat.format(timer)

            viewModel.viewState = MiriVioViewModel.ViewState(viewModel.viewState.skuVpnPopular, timeString)
            (viewModel.viewStateLiveData as MutableLiveData<MiriVioViewModel.ViewState>).value = viewModel.viewState
            delay(1000)
        }
        viewModel.events.value = MiriVioViewModel.ViewStateEvent.Ready.INSTANCE
    }
}

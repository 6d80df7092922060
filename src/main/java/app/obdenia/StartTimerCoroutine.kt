/*
 * Shows a countdown on an ObdeNia view, one second per step, then hides the view.
 */
package app.obdenia

import android.view.View
import com.ixlaro.customview.obdenia.ObdeNia
import kotlinx.coroutines.delay
import util.CoroutineDelays

suspend fun ObdeNia.startCoroutine(millisInFuture: Long) {
    val last = CoroutineDelays.offsetBy(millisInFuture, -1000L)
    if (last <= millisInFuture) {
        var time = millisInFuture
        // Обратный отсчёт с шагом в одну секунду
        while (true) {
            ObdeNia.applyCurrentTime(this, timeFormat.format(time))
            delay(1000L)
            // Stops only when time exactly equals last, after that value has been shown and waited
            // on.
            if (time == last) break
            time -= 1000L
        }
    }
    visibility = View.GONE
}

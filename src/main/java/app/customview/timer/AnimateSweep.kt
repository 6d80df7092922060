package app.customview.timer

import com.ixlaro.customview.circletimer.CircleTimer
import kotlinx.coroutines.delay

/**
 * Shows the time already elapsed, then adds one second's worth of arc each second until the
 * remaining time runs out.
 */
suspend fun animateSweep(view: CircleTimer, durationMs: Long, remainingMs: Long) {

    fun Long.rate() = 360_000f / this

    // Degrees of the full circle covered per second of the total duration
    val degreesPerSecond = durationMs.rate()

    // Starts from the share already elapsed. For 60 000 ms total and 45 000 ms left: 15 000 × 6 /
    // 1000 = 90 degrees.
    view.sweepAngle = ((durationMs - remainingMs) * degreesPerSecond) / 1000f
    view.invalidate()
    for (time in 0 until remainingMs.toInt() step 1000) {
        view.sweepAngle += degreesPerSecond
        delay(1000)
        view.invalidate()
    }

}

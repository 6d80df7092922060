package app.core

import android.util.Log

/**
 * Writes the throwable to the error log.
 */
fun Throwable.logError() {
    Log.e("AppCleaner", message, this)
}

/*
 * Fans analytics events out to every tracker in the sink list, queuing them until the user
 * property store reports ready. The trackEvent call that adds a new key and leaves the store ready
 * pushes the properties to each tracker and replays the queue in order. onStart sends a launch
 * event after more than 30 minutes away and arms a 4 second timer that onStop cancels.
 */
package com.ixlaro.analytics.internal

import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import app.analytics.EventModel
import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import app.model2.AppConfig
import app.di.NamedItem
import app.analytics2.AnalyticsPrefs
import properties.UserPropertyStore
import analytics.AmplitudeTracker
import analytics.EventTracker
import analytics.FirebaseTracker
import analytics.YandexTracker

class AnalyticsImpl(
    application: Application,
    appConfig: AppConfig,
    private val analyticsPrefs: AnalyticsPrefs,
    geo: NamedItem,
) : AnalyticsTracker {

    private val eventParams = UserPropertyStore(2)
    private val pendingEvents = mutableListOf<EventModel>()

    /**
     * Binds to the constructing thread's looper, so the class must be built on a thread that has
     * one or the !! throws.
     */
    private val handler = Handler(Looper.myLooper()!!)

    private val sinks: MutableList<EventTracker> = mutableListOf(
        FirebaseTracker(application.applicationContext),
        YandexTracker(application, appConfig.userId, appConfig.yandexKey),
    )

    init {
        // Amplitude joins the sinks only when the stored flag is true; it defaults to false.
        if (analyticsPrefs.preferences.getBoolean(KEY_ENABLE_AMPLITUDE, false)) {
            sinks += AmplitudeTracker(
                application, appConfig.amplitudeKey, appConfig.userId, geo,
            )
        }

        // отметка времени первого запуска

        if (analyticsPrefs.dateInstall == 0L) {
            // Runs while the store is fresh, so unless it is already ready this event is queued
            // and replayed on the flush.
            track(AnalyticsEvents.launchFirstTime)
            analyticsPrefs.putValue(
                analyticsPrefs.preferences, ANALYTICS_DATE_INSTALL, System.currentTimeMillis(),
            )
        }
    }

    override fun trackEvent(key: String?, value: String) {
        // only a key that is not stored yet counts as new
        val isRunningFirst = if (!eventParams.map.containsKey(key)) {
            eventParams.map[key] = value
            true
        } else {
            false
        }
        // Flushes only on the call that adds a new key, so a repeated key, whose value is not
        // updated, never resends properties.
        if (isRunningFirst && eventParams.isReady()) {
            sinks.forEach { it.setUserProperties(eventParams.map) }
            pendingEvents.forEach { track(it) }
            pendingEvents.clear()
        }
    }

    private fun daysSinceInstall(): Int {
        val millis = System.currentTimeMillis() - analyticsPrefs.dateInstall
        val seconds = millis / 1000
        val minutes = seconds / 60
        val hours = minutes / 60
        return (hours / 24).toInt()
    }

    override fun track(eventModel: EventModel) {
        if (eventParams.isReady()) {
            sinks.forEach { it.trackEvent(eventModel) }
            // Clears the params after all sinks got the event; queued events keep theirs until
            // replayed.
            eventModel.params.clear()
        } else {
            pendingEvents += eventModel
        }
    }

    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onStart(owner: LifecycleOwner) {
        val now = System.currentTimeMillis()
        val timestampAppClose = analyticsPrefs.preferences.getLong(
            "timestampAppClose", 0
        )
        // 30 * 60 * 1000 = 1,800,000 ms. With no stored close time the default 0 makes the gap
        // huge, so the first start sends the launch event.
        if (now - timestampAppClose > (30 * 60 * 1000)) {
            val event = AnalyticsEvents.applicationLaunch
            event.withParam("day", daysSinceInstall())
            track(event)
            // запускаем таймер, чтобы отправить событие в том случае, если приложение будет не закрыто
            handler.postDelayed({
                trackEvent("appOpenLessThan4sec", "")
            }, 4000)
        }
    }

    override fun onResume(owner: LifecycleOwner) {

    }

    override fun onPause(owner: LifecycleOwner) {

    }

    override fun onStop(owner: LifecycleOwner) {
        val now = System.currentTimeMillis()
        analyticsPrefs.putValue(analyticsPrefs.preferences, "timestampAppClose", now)
        // Drops the pending 4 second callback, so a stop within 4 s of start leaves
        // appOpenLessThan4sec unrecorded.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onDestroy(owner: LifecycleOwner) {

    }
}

private const val ANALYTICS_DATE_INSTALL = "date_install"
private const val KEY_ENABLE_AMPLITUDE = "keyEnableAmplitude"

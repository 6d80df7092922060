package app.junk.scanning

import android.app.Activity
import app.di3.AdHost

/**
 * Kotlin form of AdHost.AdHostDefaultsKt.showAdSilently: shows the ad with the flag false.
 */
internal fun AdHost.showAdSilently(activity: Activity): Boolean =
    AdHost.AdHostDefaultsKt.showAdSilently(this, activity, false, 2, null)

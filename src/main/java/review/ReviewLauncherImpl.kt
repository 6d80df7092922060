package review

import android.app.Activity
import extensions.openMarket

/**
 * Google Play's in-app review is a store service that can't be had here, so the in-app way and
 * the store way both open this app's store page.
 */
class ReviewLauncherImpl : ReviewLauncher {
    override fun launch(activity: Activity, inApp: Boolean) {
        activity.openMarket(activity.packageName, null)
    }
}

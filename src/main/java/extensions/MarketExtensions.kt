package extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/**
 * Opens the store page of [packageName], in the Play Store app when present, else in the browser.
 * A non-null [referrer] is passed on as the page's referrer parameter.
 */
fun Activity.openMarket(packageName: String, referrer: String?) {
    val query = "id=$packageName" + (referrer?.let { "&referrer=$it" } ?: "")
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?$query")))
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?$query")))
    }
}

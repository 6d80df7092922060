package com.ixlaro.permission

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * Shows the usage-access help screen over the system settings that the caller has just opened.
 */
fun Fragment.showPermissionOverlay(context: Context) {
    startActivity(SupportUsageActivity.createIntent(context, false))
}

/*
 * Checks the usage-stats and all-files access that setup asks for, and hides or restores the
 * navigation bars while the setup screens show. Each check chooses the platform API by SDK level
 * and returns a plain Boolean, so a caller can check again after the user returns from settings.
 * The bar helpers change the hosting activity's window, so the fragment must be attached.
 */
package app.permission.setup

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ixlaro.permission.SupportUsageActivity

fun hasUsageStatsAccess(context: Context): Boolean {
    try {
        val packageManager = context.packageManager
        val applicationInfo = packageManager.getApplicationInfo(context.packageName, 0)
        val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // From Q on, the same lookup is done with unsafeCheckOpNoThrow. Only MODE_ALLOWED counts,
        // so MODE_DEFAULT or MODE_IGNORED give false.
        val mode = if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
            appOpsManager.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                applicationInfo.uid,
                applicationInfo.packageName
            )
        } else {
            appOpsManager.unsafeCheckOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                applicationInfo.uid,
                applicationInfo.packageName
            )
        }
        return mode == AppOpsManager.MODE_ALLOWED
    } catch (e: PackageManager.NameNotFoundException) {
        // A failed lookup of the app's own package is reported as no access, not thrown.
        return false
    }
}

fun hasAllFilesAccess(context: Context): Boolean {
    // From R on, this reads the all-files manager state; M to Q check the runtime write
    // permission; below M, storage permissions are granted at install, so the result is true.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        Environment.isExternalStorageManager()
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    } else {
        true
    }
}

fun Fragment.hideSystemBars() {
    val window = requireActivity().window
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // Only the navigation bars hide, and a swipe brings them back for a moment.
        window.insetsController?.hide(WindowInsets.Type.navigationBars())
        window.insetsController?.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    } else {
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        )
    }
}

fun Fragment.showSystemBars() {
    val window = requireActivity().window
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        window.insetsController?.show(WindowInsets.Type.navigationBars())
    } else {
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = 0
    }
}

/**
 * The onboarding access screen calls this on every resume: like the splash screen before it, it
 * runs without navigation bars, and hides them again after the settings screen brought them back.
 */
fun Fragment.onFragmentResumed() {
    hideSystemBars()
}

fun openUsageAccessSettings(fragment: Fragment, context: Context) {
    // Below N_MR1 nothing starts and the caller is not told.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
        fragment.startActivity(SupportUsageActivity.createIntent(context = context, isStart = true))
    }
}

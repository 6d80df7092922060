package permission

import android.content.Context

// The access checks of app/permission/setup/PermissionUtils.kt under the package some callers import.

fun hasUsageStatsAccess(context: Context): Boolean = app.permission.setup.hasUsageStatsAccess(context)

fun Context.hasAllFilesAccess(): Boolean = app.permission.setup.hasAllFilesAccess(this)

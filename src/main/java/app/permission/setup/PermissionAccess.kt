package app.permission.setup

import android.content.Context

// Receiver forms of the access checks in PermissionUtils.kt, as some callers use them.

fun Context.hasUsageStatsAccess(): Boolean = hasUsageStatsAccess(this)

fun Context.hasAllFilesAccess(): Boolean = hasAllFilesAccess(this)

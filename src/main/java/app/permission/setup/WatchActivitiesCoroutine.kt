/*
 * Polls the app's first task every 200 ms until its activity count changes, then closes the given
 * SupportUsageActivity.
 */
package app.permission.setup

import android.app.ActivityManager
import com.ixlaro.permission.SupportUsageActivity
import kotlinx.coroutines.delay

 suspend fun watchActivities(activityManager: ActivityManager, activity: SupportUsageActivity) {
        try {
            val number: Int = activityManager.appTasks[0].taskInfo.numActivities
            // Poll until the task's activity count changes
            while (activityManager.appTasks[0].taskInfo.numActivities == number) {
                delay(200)
            }
            // A higher count starts a new SupportUsageActivity with isStart false; a lower count
            // only finishes. Any exception, such as no tasks, also finishes.
            if (activityManager.appTasks[0].taskInfo.numActivities > number) {
                activity.startActivity(SupportUsageActivity.createIntent(activity, false))
            }
            activity.finish()
        } catch (ex: Exception) {
            ex.printStackTrace()
            activity.finish()
        }
    }

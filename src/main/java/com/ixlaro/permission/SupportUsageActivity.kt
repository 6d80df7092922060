/*
 * Either opens the usage-access settings page and then runs watchActivities on a main-thread
 * coroutine scope, or shows a blank clickable view. The boolean extra set by createIntent chooses
 * the branch. The scope lives as long as the activity, and onDestroy cancels it, which stops the
 * watch if it is still running.
 */
package com.ixlaro.permission

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import achievements.presentation.ClickListener
import app.permission.setup.watchActivities
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Helper over the Usage-access settings: started with isStart it opens those settings and watches
 * the task until the user leaves them; otherwise it is a plain screen that closes on a tap.
 */
class SupportUsageActivity : Activity() {

    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra defaults to false, so an intent built without createIntent takes the
        // plain-screen branch.
        if (intent.getBooleanExtra(EXTRA_IS_START, false)) {
            val settings = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                .setData(Uri.fromParts("package", packageName, null))
            // The page for this package is tried first; if starting it throws, the general
            // usage-access list is opened instead.
            try {
                startActivity(settings)
            } catch (e: Exception) {
                startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
            }
            val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            scope.launch { watchActivities(activityManager, this@SupportUsageActivity) }
        } else {
            val root = View(this)
            // ClickListener with kind 17 receives this activity, and the full-screen view passes
            // it every tap.
            root.setOnClickListener(ClickListener(this, 17))
            setContentView(root)
        }
    }

    override fun onDestroy() {
        // The scope is cancelled before super.onDestroy so the watcher coroutine does not outlive
        // the activity.
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_IS_START = "isStart"

        @JvmStatic
        fun createIntent(context: Context, isStart: Boolean): Intent =
            Intent(context, SupportUsageActivity::class.java).putExtra(EXTRA_IS_START, isStart)
    }
}

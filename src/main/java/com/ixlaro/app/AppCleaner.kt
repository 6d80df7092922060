/*
 * Starts Koin once per process at application creation, picking the setup by the current process
 * name, found by matching this pid among the running processes.
 */
package com.ixlaro.app

import android.app.ActivityManager
import android.app.Application
import app.di5.KoinMinimalSetup
import app.di5.KoinSetup
import org.koin.core.context.startKoin

class AppCleaner : Application() {

    override fun onCreate() {
        super.onCreate()

        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val processes = manager.runningAppProcesses
        var processName = ""
        for (process in processes) {
            if (process.pid == android.os.Process.myPid()) {
                processName = process.processName
                break
            }
        }

        // Full setup in the main process, minimal in :Metrica, none in any other.
        when (processName) {
            packageName -> startKoin(KoinSetup(this)::invoke)
            "$packageName:Metrica" -> startKoin(KoinMinimalSetup(this)::invoke)
        }
    }
}

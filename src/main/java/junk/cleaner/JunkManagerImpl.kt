/*
 * Scans shared external storage for junk and deletes what the caller picks: app cache folders
 * under Android/data, loose .apk, .tmp and .log files, and user-installed packages with their size
 * and, where allowed, their last use. Every scan runs on Dispatchers.IO and first throws
 * StorageUnmountedException unless storage is mounted. Package lists come from getUserPackages,
 * sizes from getFileSize or getAppSize, and file lists from a recursive suffix walk that starts at
 * the storage root. The delete methods take back the strings the scans produced: package names for
 * caches, absolute paths for files.
 */
package junk.cleaner

import android.annotation.SuppressLint
import android.app.usage.StorageStatsManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Process
import android.os.storage.StorageManager
import app.junk.JunkApk
import app.junk.JunkCache
import app.junk.JunkLog
import app.junk.JunkPackage
import app.junk.JunkTemp
import app.permission.setup.hasUsageStatsAccess
import di.ProductRepository
import di.StorageUnmountedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.content.pm.PackageManager
import java.io.File
import java.io.IOException
import java.util.Calendar
import java.util.LinkedList
import java.util.Locale

class JunkManagerImpl(private val context: Context) : ProductRepository {

    /**
     * Holds only this app's package name; getUserPackages removes it so the app never lists
     * itself.
     */
    private val ownPackages: Set<String> by lazy {
        mutableSetOf<String>().apply {
            add(context.packageName)
        }.toSet() }
    private val standardDirs: Set<String> by lazy {
            setOf(
                Environment.DIRECTORY_MOVIES,
                Environment.DIRECTORY_NOTIFICATIONS,
                Environment.DIRECTORY_DCIM,
                Environment.DIRECTORY_PICTURES,
                Environment.DIRECTORY_MUSIC,
                Environment.DIRECTORY_DOWNLOADS,
                Environment.DIRECTORY_ALARMS,
                Environment.DIRECTORY_DOCUMENTS,
                Environment.DIRECTORY_PODCASTS,
                Environment.DIRECTORY_RINGTONES,
                "MIUI", "Android") }

    @SuppressLint("WrongConstant")
    private val usageStatsManager = context.getSystemService("usagestats") as UsageStatsManager
    private val packageManager = context.packageManager
    private val rootPath = Environment.getExternalStorageDirectory().absolutePath
    private val androidDataDir = "${Environment.getExternalStorageDirectory().path}/Android/data"
    /**
     * The %s is filled with a package name, e.g. "com.example" gives
     * "<storage>/Android/data/com.example/cache/".
     */
    private val cachePathFormat = "$androidDataDir/%s/cache/"

    override suspend fun getCacheOfApps(): List<JunkCache> = withContext(Dispatchers.IO) {
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
            throw StorageUnmountedException()
        }

        // Each folder name under Android/data is treated as a package name. If listFiles returns
        // null the set stays empty and no caches are reported.
        val packageNames = mutableSetOf<String>().apply {
            File(androidDataDir).listFiles()?.forEach { file ->
                Uri.parse(file.path).lastPathSegment?.let { add(it) }
            }
        }

        // Only user packages that also own a data folder are kept; a missing cache folder yields
        // size 0 because getFileSize returns 0 for nonexistent files.
        getUserPackages()
            .filter { it in packageNames }
            .map {
                val fullPath = String.format(Locale.ENGLISH, cachePathFormat, it)
                val dirSize = getFileSize(File(fullPath))

                // Throws NameNotFoundException if the package is gone by now, which ends the whole
                // scan rather than skipping that entry.
                val info = packageManager.getApplicationInfo(it, PackageManager.GET_META_DATA)
                val icon = packageManager.getApplicationIcon(info)
                val appName = packageManager.getApplicationLabel(info).toString()

                JunkCache(it, icon, appName, dirSize)
            }
    }

    override suspend fun getApkFiles(): List<JunkApk> = withContext(Dispatchers.IO) {
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
            throw StorageUnmountedException()
        }

        // Walks the whole storage tree; the suffix match is case-sensitive, so "X.APK" is not
        // collected.
        mutableListOf<String>().apply {
            collectFilesWithSuffix(Environment.getExternalStorageDirectory(), ".apk", this)
        }.map {
            // Formatting with "%s" returns the path unchanged.
            val fullPath = String.format(Locale.ENGLISH, "%s", it)
            JunkApk(it, getFileSize(File(fullPath)))
        }
    }

    override suspend fun getTempFiles(): List<JunkTemp> = withContext(Dispatchers.IO) {
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
            throw StorageUnmountedException()
        }

        mutableListOf<String>().apply {
            collectFilesWithSuffix(Environment.getExternalStorageDirectory(), ".tmp", this)
        }.map {
            val fullPath = String.format(Locale.ENGLISH, "%s", it)
            JunkTemp(it, getFileSize(File(fullPath)))
        }
    }

    override suspend fun getLogFiles(): List<JunkLog> = withContext(Dispatchers.IO) {
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
            throw StorageUnmountedException()
        }

        mutableListOf<String>().apply {
            collectFilesWithSuffix(Environment.getExternalStorageDirectory(), ".log", this)
        }.map {
            val fullPath = String.format(Locale.ENGLISH, "%s", it)
            JunkLog(it, getFileSize(File(fullPath)))
        }
    }

    override suspend fun getPackages(): List<JunkPackage> = withContext(Dispatchers.IO) {
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
            throw StorageUnmountedException()
        }


        // The usage branch needs API 26 and usage access; otherwise every installed user package
        // is returned with a null last-use time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && hasUsageStatsAccess(context)) {
            val packageUsagePairs = mutableListOf<Pair<String, android.app.usage.UsageStats>>().apply {
                getUserPackages().forEach { packageName ->
                    val end = Calendar.getInstance()
                    val endTime = end.timeInMillis

                    end.add(Calendar.YEAR, -1)
                    val startTime = end.timeInMillis

                    // Each package issues its own query over the window and keeps only its own
                    // monthly buckets; maxByOrNull picks the latest lastTimeUsed, and packages
                    // with no bucket in the year are left out of this branch's result.
                    val stats = usageStatsManager.queryUsageStats(
                        UsageStatsManager.INTERVAL_MONTHLY,
                        startTime,
                        endTime
                    ).filter { it.packageName == packageName }

                    stats.maxByOrNull { it.lastTimeUsed }?.let { usageStat ->
                        Pair(packageName, usageStat).also { add(it) }
                    }
                }
            }

            packageUsagePairs.map { pair ->
                val packageInfo = packageManager.getApplicationInfo(pair.first, PackageManager.GET_META_DATA)
                val size = getAppSize(pair.first)

                val icon = packageManager.getApplicationIcon(packageInfo)
                val appName = packageManager.getApplicationLabel(packageInfo).toString()

                JunkPackage(pair.first, icon, appName, size, pair.second.lastTimeUsed)
            }
        } else {
            getUserPackages().map {
                val packageInfo = packageManager.getApplicationInfo(it, PackageManager.GET_META_DATA)
                val size = getAppSize(it)

                val icon = packageManager.getApplicationIcon(packageInfo)
                val appName = packageManager.getApplicationLabel(packageInfo).toString()

                JunkPackage(it, icon, appName, size, null)
            }
        }
    }

    /**
     * The list holds package names, not paths: each is expanded into its cache folder, and the
     * folder itself is removed along with its contents.
     */
    override suspend fun cleanCacheOfApps(paths: List<String>) {
        withContext(Dispatchers.IO) {
            paths.map { String.format(Locale.ENGLISH, cachePathFormat, it) }
                .forEach { deleteRecursively(File(it)) }
        }
    }

    /**
     * The Boolean from deleteRecursively is not checked, so an entry that cannot be removed stays
     * in place and nothing reports it.
     */
    override suspend fun deleteLogFiles(paths: List<String>) {
        withContext(Dispatchers.IO) {
            paths.map { String.format(Locale.ENGLISH, "%s", it) }
                .forEach { deleteRecursively(File(it)) }
        }
    }

    override suspend fun deleteTempFiles(paths: List<String>) {
        withContext(Dispatchers.IO) {
            paths.map { String.format(Locale.ENGLISH, "%s", it) }
                .forEach { deleteRecursively(File(it)) }
        }
    }

    override suspend fun deleteApkFiles(paths: List<String>) {
        withContext(Dispatchers.IO) {
            paths.map { String.format(Locale.ENGLISH, "%s", it) }
                .forEach { deleteRecursively(File(it)) }
        }
    }

    /**
     * Returns the union of non-system packages and packages with a launcher activity, minus
     * ownPackages. For example, a system app with a launcher icon still enters through
     * launcherMatches.
     */
    private fun getUserPackages(): List<String> {
        // Installed apps that are neither system apps nor updated system apps
        val packageMatches = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
            .asSequence()
            .filter { (it.flags.and(ApplicationInfo.FLAG_SYSTEM.or(ApplicationInfo.FLAG_UPDATED_SYSTEM_APP))) == 0 }
            .map { it.packageName }
            .toCollection(mutableSetOf())

        val userAppMatches = packageMatches.toSet()

        val intent = Intent(Intent.ACTION_MAIN, null).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
        }
        // Any app with an ACTION_MAIN/CATEGORY_LAUNCHER activity counts, whatever its flags.
        val launcherMatches = packageManager.queryIntentActivities(intent, PackageManager.GET_META_DATA)
            .map { it.activityInfo.packageName }

        // The set removes packages found by both queries, so each name appears once.
        return mutableSetOf<String>().apply {
            addAll(launcherMatches)
            addAll(userAppMatches)
            removeAll(ownPackages)
        }.toList()
    }

    /**
     * Appends the absolute path of every file or directory whose path ends with the suffix, in
     * depth-first pre-order. A directory named like "x.log" is added and then still descended
     * into.
     */
    private fun collectFilesWithSuffix(file: File, suffix: String, result: MutableList<String>) {
        val filePath = file.absoluteFile.toString()

        if (filePath.endsWith(suffix)) {
            result.add(file.absolutePath)
        }

        if (file.isDirectory) {
            // A null listing, such as for an unreadable folder, skips that subtree.
            file.list()?.forEach { child ->
                val childFile = File(file, child)
                collectFilesWithSuffix(childFile, suffix, result)
            }
        }
    }

    /**
     * Opens the system uninstall prompt once per package id. NEW_TASK is required when starting an
     * activity from a non-activity context.
     */
    override fun cacheIds(ids: List<String>) {
        ids.forEach { id ->
            val uri = Uri.parse("package:$id")
            val intent = Intent(Intent.ACTION_DELETE, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Children go first because File.delete removes only empty directories. The result is the
     * outcome for the top entry alone.
     */
    private fun deleteRecursively(file: File): Boolean {
        if (file.isDirectory) {
            file.listFiles()?.forEach {
                deleteRecursively(it)
            }
        }
        return file.delete()
    }

    /**
     * With API 26 and usage access, returns code plus data bytes for the current user on the
     * default volume. Otherwise only the size of the package's public APK file is counted.
     */
    @Throws(PackageManager.NameNotFoundException::class, IOException::class)
    private fun getAppSize(packageName: String): Long {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            hasUsageStatsAccess(context)
        ) {
            val storageStatsManager =
                context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
            val stats = storageStatsManager.queryStatsForPackage(
                StorageManager.UUID_DEFAULT,
                packageName,
                Process.myUserHandle()
            )
            stats.dataBytes + stats.appBytes
        } else {
            val packageInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            getFileSize(File(packageInfo.publicSourceDir))
        }
    }

    /**
     * Sums sizes breadth-first. Each child's length() is added, directories included, so a folder
     * holding a 10-byte file and a subfolder with a 5-byte file totals 10 + length(subfolder) + 5.
     */
    private fun getFileSize(file: File): Long {
        if (!file.exists()) return 0L;
        if (!file.isDirectory) return file.length();

        val dirs = LinkedList<File>().apply { add(file) };
        var result = 0L;

        while (!dirs.isEmpty()) {
            // Taking from the head while appending to the tail keeps the queue first-in,
            // first-out.
            var dir = dirs.removeAt(0)
            if (!dir.exists()) continue;

            val listFiles = dir.listFiles();
            // Empty or unreadable directories add nothing beyond the length already counted by
            // their parent.
            if (listFiles == null || listFiles.isEmpty()) continue;

            for (child in listFiles) {
                result += child.length();
                if (child.isDirectory)
                    dirs.add(child);
            }
        }

        return result;
    }
}

/*
 * Runs two kinds of cloud scans through CloudScanClient and turns their callbacks into ScanEvent
 * values for one callback supplied by the caller. startScan gathers the installed packages that
 * are neither system apps nor this app and runs a ListScanTask on a new thread. Its results,
 * sorted by descending score, replace the contents of apps. runScanSuspending instead walks
 * several storage roots on the IO dispatcher and hands the file paths to a PathScanTask through
 * ScanCallback. Each scan builds a fresh client first, since cloudScanClient is lateinit and the
 * tasks read it, and getState and getResult then act on the infected entries of files and apps.
 */
package antivirus

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.os.SystemClock
import app.scan.CloudScanClient
import app.scan.ListScanTask
import app.scan.PathScanTask
import model.ScanResult
import sdk.Region
import listener.ScanListener
import errors.ScanException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

public class ScanManagerImpl(public val context: Context) : ScanRunner, AppListProvider, ScanController {
    /**
     * Holds the latest installed-package results; onScanResults clears and refills it, so readers
     * only see the newest scan.
     */
    @JvmField
    public val apps: MutableList<ScannedApplication> = ArrayList()

    /**
     * Read by getCachedApps, getTotal and getState; this class itself never adds entries to it.
     */
    @JvmField
    public val files: MutableList<ScannedApplication> = ArrayList()

    /**
     * Replaced by initCloudClient at the start of every scan; reading it before the first scan
     * throws because it is lateinit.
     */
    public lateinit var cloudScanClient: CloudScanClient

    /**
     * Counts consecutive 503 errors; it goes back to zero when a scan finishes or when an error is
     * reported instead of retried.
     */
    @JvmField
    public var retryCount: Int = 0

    public override fun getInstalledApps(): List<ScannedApplication> {
        return apps
    }

    public override fun getCachedApps(): List<ScannedApplication> {
        return files
    }

    /**
     * Returns a count of infected installed-app results, not a percentage: with five results of
     * which two are infected, it returns 2.
     */
    public override fun getProgress(): Int {
        return apps.count { it.isInfected() }
    }

    /**
     * Same count as getProgress, taken over files instead of apps.
     */
    public override fun getTotal(): Int {
        return files.count { it.isInfected() }
    }

    /**
     * Gathers paths from the system root, external storage, the storage and expand roots (from
     * environment variables, with fixed fallbacks) and the emulated shared path. The roots can
     * overlap, so the same file may appear more than once.
     */
    private suspend fun listStorageFiles(callback: (ScanEvent) -> Unit): List<String> {
        val paths = mutableListOf<String>()

        val systemRoot = Environment.getRootDirectory().absolutePath

        collectFiles(File(systemRoot).listFiles(), paths)

        paths.size
        val internalStorage = Environment.getExternalStorageDirectory()
        val internalStoragePath = internalStorage.absolutePath

        val rootDir = File(internalStoragePath)
        rootDir.canRead()
        collectFiles(rootDir.listFiles(), paths)
        paths.size

        val storageDir = System.getenv("ANDROID_STORAGE") ?: "/storage"
        val storageFile = File(storageDir)
        collectFiles(storageFile.listFiles(), paths)
        paths.size

        val expandStorage = System.getenv("ANDROID_EXPAND") ?: "/mnt/expand"
        val expandStorageFile = File(expandStorage)
        collectFiles(expandStorageFile.listFiles(), paths)
        paths.size

        val legacyStorage = File("/storage/emulated/0/")
        // Only this last readability check decides whether Stopped is sent; the paths already
        // gathered are still returned and scanned.
        val canReadLegacyStorage = legacyStorage.canRead()
        collectFiles(legacyStorage.listFiles(), paths)
        paths.size

        // Shared storage is not readable: notify the caller on the main thread
        if (!canReadLegacyStorage) {
            withContext(Dispatchers.Main) {
                callback(ScanEvent.Stopped.instance)
            }
        }

        return paths
    }

    /**
     * Recurses depth first into directories and appends only non-directory entries. A null array,
     * which listFiles returns for a missing or unreadable directory, ends that branch silently.
     */
    private fun collectFiles(files: Array<File>?, list: MutableList<String>) {
        if (files == null) {
            return
        }

        for (file in files) {
            if (file.isDirectory) {
                file.absolutePath
                collectFiles(file.listFiles(), list)
            } else {
                val filePath = file.path
                list.add(filePath)
            }
        }
    }

    /**
     * Maps the code to a user message, sends it as a Failure event, then prints a stack trace
     * whose message also carries the raw API text. Codes outside 0 to 10, such as 503 once retries
     * run out, get the generic text.
     */
    private fun reportScanError(code: Int, msg: String, callback: (ScanEvent) -> Unit) {
        val errText: String = when (code) {
            0 -> "Error $code: Server problems, please try again later"
            1 -> "Error $code: Server is not defined. Contact support"
            2 -> "Error  $code: Invalid input, no samples to scan"
            3 -> "Error $code: Server not available, please check the key or contact support"
            4 -> "Error $code: Server communication exception, please, try again later"
            5 -> "Error $code: Server communication exception, please, try again later"
            6 -> "Error $code: No network connection"
            7 -> "Error $code: Server unavailable"
            8 -> "Error $code: Invalid key, please check the key or contact support"
            9 -> "Error $code: Network connection is unstable, please, try again"
            10 -> "Error $code: Local scan error"
            else -> "Error $code: Unspecified error, we are working on it"
        }
        val err = errText
        callback(ScanEvent.Failure(errText))
        val finalErr = "$err, errorMsgApi - $msg"
        ScanException(finalErr, 0).printStackTrace()
    }

    /**
     * The path task runs on its own new thread, and ScanCallback relays its events while keeping
     * the path list.
     */
    private fun startCloudScan(files: List<String>, callback: (ScanEvent) -> Unit) {
        initCloudClient()
        val scanCallback = ScanCallback(this, callback, files)
        val scanTask = PathScanTask(cloudScanClient, scanCallback, files)
        Thread(scanTask).start()
    }

    /**
     * Sends Idle on the caller's context, then lists storage and starts the cloud scan on the IO
     * dispatcher. It returns once the task thread has started, not when the scan ends.
     */
    suspend fun runScanSuspending(scanTimeoutMs: Long, callback: (ScanEvent) -> Unit) {
        this.scanTimeoutMillis = scanTimeoutMs
        callback(ScanEvent.Idle.instance)
        withContext(Dispatchers.IO) {
            val paths = listStorageFiles(callback)
            startCloudScan(paths, callback)
        }
    }

    /**
     * Builds a client for the international region with 10000 ms connect and socket timeouts; each
     * call replaces the previous client.
     */
    private fun initCloudClient() {
        val config = CloudScanClient.ScanConfig(context).apply {
            region = Region.INTL
            connectTimeout = 10000
            socketTimeout = 10000
        }
        cloudScanClient = CloudScanClient(config)
    }

    /**
     * Minimum gap between progress events; zero or less turns progress events off, because
     * isScanTimedOut then never returns true.
     */
    private var scanTimeoutMillis: Long = 0

    /**
     * Uptime of the last progress or finish event, starting at construction; uptime does not
     * advance during deep sleep.
     */
    @JvmField
    var lastScanTime: Long = SystemClock.uptimeMillis()

    override fun startScan(scanTimeoutMs: Long, onScanning: (ScanEvent) -> Unit) {
        scanTimeoutMillis = scanTimeoutMs

        initCloudClient()

        // True once the configured interval has passed since the last reported event
        fun isScanTimedOut(): Boolean {
            return scanTimeoutMillis > 0 && SystemClock.uptimeMillis() - lastScanTime > scanTimeoutMillis
        }

        val listener = object : ScanListener() {
            override fun onScanStarted() {
                onScanning(ScanEvent.Started.instance)
            }

            override fun onScanProgress(progress: Int, total: Int, result: ScanResult) {
                // Throttles progress: with a 500 ms interval, an update 300 ms after the last one
                // is dropped, while one at 600 ms is sent and restarts the interval.
                if (isScanTimedOut()) {
                    lastScanTime = SystemClock.uptimeMillis()
                    onScanning(ScanEvent.Progress(progress, total, result.toScannedApplication(), true))
                }
            }

            override fun onScanError(code: Int, msg: String) {
                // Retry on HTTP 503 up to 10 times before reporting the error
                if (code == 503 && ++retryCount <= 10) {
                    // A retry calls startScan again, which builds a new client and listener and
                    // reads the package list afresh. retryCount carries over, so an eleventh
                    // consecutive 503 goes to reportScanError.
                    startScan(scanTimeoutMs, onScanning)
                } else {
                    retryCount = 0
                    reportScanError(code, msg, onScanning)
                }
            }

            override fun onScanResults(results: List<ScanResult>) {
                results.size
                // Sorted by descending score before conversion, then copied so the list in the
                // event does not change when apps is next cleared.
                val sortedResults = results.sortedWith(ScanResultComparator())
                val filtered = sortedResults.map { it.toScannedApplication() }
                apps.clear()
                apps.addAll(filtered)
                val finalResults = apps.toList()
                onScanning(ScanEvent.InstalledAppsResult(finalResults))
            }

            override fun onScanFinished() {
                retryCount = 0
                lastScanTime = SystemClock.uptimeMillis()
                onScanning(ScanEvent.Finished.instance)
            }
        }

        // Keeps packages that are not this app and lack FLAG_SYSTEM; a package that disappears
        // between the two lookups is skipped.
        val packages = mutableListOf<String>()
        val packageManager = cloudScanClient.context.packageManager
        val packageInfos = packageManager.getInstalledPackages(PackageManager.GET_SIGNATURES)
        for (info in packageInfos) {
            val packageName = info.packageName
            val context = cloudScanClient.context
            if (packageName == context.packageName) {
                continue
            }
            try {
                val appInfo = packageManager.getApplicationInfo(packageName, 0)
                if (appInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0) {
                    continue
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // ignore and continue
                continue
            }
            packages.add(packageName)
        }
        val task = ListScanTask(cloudScanClient, listener, packages)
        Thread(task).start()
    }

    override fun cancel() {}

    override fun getState(): ScanController.CleanupResult {
        // Deletes the file of each infected entry, first by its path and then by its canonical
        // path. As a last step it uses deleteFile, but only for files directly inside the app's
        // private files directory. total counts all entries, and deleted counts only those whose
        // file no longer exists.
        val total = files.size
        val toDelete = files.filter { it.isInfected() }
        var deleted = 0
        for (app in toDelete) {
            val file = File(app.apkPath)
            file.delete()
            if (file.exists()) {
                file.canonicalFile.delete()
                if (file.exists() && file.canonicalFile.parentFile == context.filesDir.canonicalFile) {
                    context.deleteFile(file.name)
                }
            }
            if (!file.exists()) {
                deleted++
            }
        }
        return ScanController.CleanupResult(total, deleted)
    }

    override fun getResult(): ScanController.CleanupResult {
        // Opens the system uninstall screen for each infected app. deleted counts the screens
        // started, not completed removals, because the user still has to confirm each one.
        val total = apps.size
        val toDelete = apps.filter { it.isInfected() }
        var deleted = 0
        for (app in toDelete) {
            val intent = Intent(Intent.ACTION_DELETE).apply {
                data = Uri.parse("package:${app.packageName}")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            deleted++
        }
        return ScanController.CleanupResult(total, deleted)
    }

    /** The Java form of [runScanSuspending], which [ScanRunner] declares with its continuation. */
    override fun runScan(timeoutMs: Long, callback: Function1<in ScanEvent, Unit>, continuation: Continuation<in Unit>): Any? =
        suspend { runScanSuspending(timeoutMs) { callback.invoke(it) } }.startCoroutineUninterceptedOrReturn(continuation)

    // Static forms of the members that ScanCallback and FindStorageFilesContinuation call.
    companion object {
        @JvmStatic
        fun startCloudScan(manager: ScanManagerImpl, files: List<String>, callback: (ScanEvent) -> Unit) =
            manager.startCloudScan(files, callback)

        @JvmStatic
        fun reportScanError(manager: ScanManagerImpl, code: Int, msg: String, callback: (ScanEvent) -> Unit) =
            manager.reportScanError(code, msg, callback)

        /** True once the configured interval has passed since the last reported event. */
        @JvmStatic
        fun isScanTimedOut(manager: ScanManagerImpl): Boolean =
            manager.scanTimeoutMillis > 0 && SystemClock.uptimeMillis() - manager.lastScanTime > manager.scanTimeoutMillis

        // Runs listStorageFiles under the given continuation and returns either the path list or
        // the suspension marker. A null callback is replaced by one that does nothing, so a
        // Stopped event is dropped.
        @JvmStatic
        fun listStorageFiles(manager: ScanManagerImpl, callback: ((ScanEvent) -> Unit)?, continuation: Continuation<Any?>): Any? =
            suspend { manager.listStorageFiles(callback ?: {}) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}

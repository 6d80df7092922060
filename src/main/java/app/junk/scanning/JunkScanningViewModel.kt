/*
 * Scans storage for junk in five groups (app caches, APK files, temp files, packages and logs) and
 * publishes the outcome as a ViewState through LiveData. Creation tracks an analytics event and
 * starts loadData after a short random delay. loadData runs ten fetches at once: five return the
 * items of each group and five return its memory total. Once all have finished, it settles on an
 * error, a one-shot NoJunkFound event or a Data state. setState keeps the readable state field and
 * the LiveData equal, so all state changes go through it.
 */
package app.junk.scanning

import android.app.Application
import android.content.Context
import android.os.Build
import android.text.format.Formatter.formatShortFileSize
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import achievements.Achievement
import app.achievements.StringProvider
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import app.apk.ApkFilesSource
import app.apk.JunkDeleter
import app.apk.MemoryUsageSource
import com.hadilq.liveevent.LiveEvent
import app.di.factories.AppModel
import app.junk.logs.JunkFileRemover
import app.junk.logs.LogEntityProvider
import app.junk.logs.MemoryLogStatsProvider
import app.junk.memory.JunkRemover
import app.junk.memory.MemoryInfoProvider
import app.junk.memory.PackageProvider
import app.permission.setup.hasUsageStatsAccess
import app.settings.PreferenceStore
import junk.JunkCleaner
import junk.MemoryInfoSource
import junk.TempFilesSource
import junk.cache.CacheCleaner
import junk.cache.CacheRepository
import junk.cache.GetCacheOfAppsUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random
import mappers.toAppModel

/**
 * Each group has three collaborators: a source for its items, a source for its memory total and a
 * cleaner. The sources are private and only loadData reads them; the cleaners and the achievements
 * provider are internal so code outside the class can reach them.
 */
class JunkScanningViewModel(
    private val app: Application,
    private val getCaches: GetCacheOfAppsUseCase,
    private val getApkFiles: ApkFilesSource,
    private val getTempFiles: TempFilesSource,
    private val getPackages: PackageProvider,
    private val getLogFiles: LogEntityProvider,
    private val getMemoryCacheFiles: CacheRepository,
    private val getMemoryApkFiles: MemoryUsageSource,
    private val getMemoryTempFiles: MemoryInfoSource,
    private val getMemoryPackages: MemoryInfoProvider,
    private val getMemoryLogFiles: MemoryLogStatsProvider,
    internal val cleanCache: CacheCleaner,
    internal val cleanApk: JunkDeleter,
    internal val cleanTemp: JunkCleaner,
    internal val cleanPackages: JunkRemover,
    internal val cleanLog: JunkFileRemover,
    private val analytics: AnalyticsTracker,
    internal val updateAchievementsUseCase: StringProvider,
    private val commonPrefs: PreferenceStore,
) : ViewModel() {

    /**
     * Holds the running scan so loadData can refuse a second one; once the job completes or is
     * cancelled, a new scan may start.
     */
    private var loadDataJob: Job? = null

    /**
     * Gives a synchronous read of the last state pushed to liveData; assigning it directly would
     * leave the two out of step.
     */
    internal var state: ViewState = ViewState.Scanning
    /**
     * Exposed as read-only, but setState casts it back to MutableLiveData, so it must stay created
     * this way; it starts at Scanning.
     */
    val liveData: LiveData<ViewState> = MutableLiveData<ViewState>().apply { value = state }

    /**
     * One-shot notifications, such as NoJunkFound, that should reach an observer once instead of
     * being held like the current state.
     */
    val events = LiveEvent<ScanEvent>()

    /**
     * The application context, used for the AppModel mappings and for formatting sizes, so no
     * screen's context is kept alive.
     */
    private val context: Context get() = app.applicationContext

    init {
        // Tracked once per ViewModel instance, not on each rescan.
        analytics.track(AnalyticsEvents.enableJunkCleaner)
        // Start the first scan after a random delay of up to 4 seconds
        loadData(Random.nextLong(4000L))
    }

    /** The prefs ClickHandler counts the cleans in. */
    internal val preferences: PreferenceStore get() = commonPrefs

    /** Scans again after delayTime ms (the retry button). */
    fun startScan(delayTime: Long) = loadData(delayTime)

    /**
     * The delay runs inside the job, so calls made during it are ignored as well. For example,
     * loadData(3000) followed one second later by startScan(0) returns at once without rescanning.
     */
    fun loadData(delayTime: Long) {
        // Prevent multiple loadData() calls from running/creating multiple jobs
        if (loadDataJob?.isActive == true) return

        // Set before the launch so observers show the scanning screen during the delay too.
        setState(ViewState.Scanning)

        loadDataJob = viewModelScope.launch {
            // The delay is cancellable, so clearing the ViewModel during it ends the scan before
            // any fetch starts.
            delay(delayTime)

            // Load storage data in parallel
            val cacheFilesDeferred = async { runCatching { getCaches() } }
            // Each call is wrapped in runCatching, so a thrown exception becomes a failed Result
            // instead of escaping async and tearing down the sibling fetches.
            val apkFilesDeferred = async { runCatching { getApkFiles.getApkFiles() } }
            val tempFilesDeferred = async { runCatching { getTempFiles.getTempFiles() } }
            val packagesDeferred = async { runCatching { getPackages.getPackages() } }
            val logFilesDeferred = async { runCatching { getLogFiles.getLogEntities() } }

            // Load memory data in parallel
            val memoryCacheFilesDeferred = async { runCatching { getMemoryCacheFiles.getCacheMemory() } }
            val memoryApkFilesDeferred = async { runCatching { getMemoryApkFiles.getMemoryUsage() } }
            val memoryTempFilesDeferred = async { runCatching { getMemoryTempFiles.getMemoryInfo() } }
            val memoryPackagesDeferred = async { runCatching { getMemoryPackages.getMemoryInfo() } }
            val memoryLogFilesDeferred = async { runCatching { getMemoryLogFiles.getMemoryStats() } }

            // All ten fetches are already running, so awaiting them in order does not serialize
            // them; the wait lasts as long as the slowest one.
            val cacheResult = cacheFilesDeferred.await()
            val apkResult = apkFilesDeferred.await()
            val tempResult = tempFilesDeferred.await()
            val packagesResult = packagesDeferred.await()
            val logResult = logFilesDeferred.await()

            val memoryCacheResult = memoryCacheFilesDeferred.await()
            val memoryApkResult = memoryApkFilesDeferred.await()
            val memoryTempResult = memoryTempFilesDeferred.await()
            val memoryPackageResult = memoryPackagesDeferred.await()
            val memoryLogResult = memoryLogFilesDeferred.await()

            // Only the five item fetches can fail the scan, and the first failure in the order
            // cache, APK, temp, packages, logs is reported; a failed memory total just counts as
            // zero later on.
            val error = listOf(cacheResult, apkResult, tempResult, packagesResult, logResult)
                .firstNotNullOfOrNull { it.exceptionOrNull() }

            if (error != null) {
                setState(ViewState.Error(error))
                return@launch
            }

            // Failures have already returned, so this checks for a successful but empty cache
            // list. Before Android R that ends the scan with NoJunkFound and no Data state, and
            // state stays Scanning; on R and later an empty list goes on to Data.
            if (
                cacheResult.getOrDefault(emptyList()).isEmpty()
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.R
            ) {
                // Launched on viewModelScope rather than as a child, so loadDataJob completes
                // after the return without waiting for it.
                viewModelScope.launch { handleResultCoroutine() }

                // no cache files found on older Android versions
                events.value = ScanEvent.NoJunkFound
                return@launch
            }

            // getOrNull gives a value here because failures returned above; the emptyList fallback
            // keeps the type non-null.
            val cacheFiles = cacheResult.getOrNull()?.map { it.toAppModel(context) } ?: emptyList()
            val apkFiles = apkResult.getOrNull()?.map { it.toAppModel(context) } ?: emptyList()
            val tempFiles = tempResult.getOrNull()?.map { it.toAppModel(context) } ?: emptyList()
            // On Android O and later with usage access granted, packages are ordered by
            // LastTimeUsedComparator; otherwise they take the reverse of SizeComparator's order.
            val sortedPackages =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && hasUsageStatsAccess(context)) {
                    packagesResult.getOrNull()?.sortedWith(LastTimeUsedComparator())
                } else {
                    packagesResult.getOrNull()?.sortedWith(SizeComparator())?.reversed()
                }
            val packageFiles = sortedPackages?.map { it.toAppModel(context) } ?: emptyList()
            val logFiles = logResult.getOrNull()?.map { it.toAppModel(context) } ?: emptyList()

            // Each memory total falls back to 0 bytes when its fetch failed, so that group shows a
            // formatted zero instead of failing the scan.
            val totalMemoryCache = memoryCacheResult.getOrNull()?.totalBytes ?: 0L
            val totalMemoryApk = memoryApkResult.getOrNull()?.totalMemoryInBytes ?: 0L
            val totalMemoryTemp = memoryTempResult.getOrNull()?.totalMemoryInBytes ?: 0L
            val totalMemoryPackage = memoryPackageResult.getOrNull()?.totalMemoryInBytes ?: 0L
            val totalMemoryLog = memoryLogResult.getOrNull()?.totalMemoryInBytes ?: 0L

            val memoryCacheText = formatShortFileSize(context, totalMemoryCache)
            val memoryApkText = formatShortFileSize(context, totalMemoryApk)
            val memoryTempText = formatShortFileSize(context, totalMemoryTemp)
            val memoryPkgText = formatShortFileSize(context, totalMemoryPackage)
            val memoryLogText = formatShortFileSize(context, totalMemoryLog)
            // The total adds raw bytes, not the formatted texts, so rounding in each group's text
            // does not build up in the total.
            val totalMemory = totalMemoryCache + totalMemoryApk + totalMemoryTemp + totalMemoryPackage + totalMemoryLog
            val memoryTotalText = formatShortFileSize(context, totalMemory)

            setState(
                ViewState.Data(
                    cacheFiles,
                    apkFiles,
                    tempFiles,
                    packageFiles,
                    logFiles,
                    memoryCacheText,
                    memoryApkText,
                    memoryTempText,
                    memoryPkgText,
                    memoryLogText,
                    memoryTotalText,
                )
            )
        }
    }

    /**
     * loadData sets Scanning, Data and Error; Cleaning, with its progress and selection, is never
     * set in this class.
     */
    sealed class ViewState {
        object Scanning : ViewState()

        data class Cleaning(val progress: Int, val selectedJunk: List<AppModel>) : ViewState()

        /**
         * isNewSystemVersion is fixed when the Data is built and is true on R and later, the same
         * version line as the empty-cache check in loadData.
         */
        data class Data(
            val dataCacheFiles: List<AppModel>,
            val dataApkFiles: List<AppModel>,
            val dataTempFiles: List<AppModel>,
            val dataPackages: List<AppModel>,
            val dataLogFiles: List<AppModel>,

            val memoryCaches: String,
            val memoryApkFiles: String,
            val memoryTempFiles: String,
            val memoryPackages: String,
            val memoryLogFiles: String,
            val totalMemory: String,
            val isNewSystemVersion: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R,
        ) : ViewState()

        /**
         * Carries the first failed item fetch found by loadData.
         */
        data class Error(val exception: Throwable?) : ViewState()
    }

    /**
     * States of the earlier scan screen (radar with the apps found so far, then the groups),
     * drawn by FragmentStateObserver kind 21. Sizes are formatted texts.
     */
    sealed class ScanState {
        object Started : ScanState()
        data class Progress(val count: Int, val items: List<AppModel>) : ScanState()
        /**
         * Pairs each group's formatted size with its list, in the same five groups that loadData
         * fetches.
         */
        data class Finished(
            val isCacheUnavailable: Boolean,
            val cacheSize: String, val cacheFiles: List<AppModel>,
            val obsoleteSize: String, val obsoleteFiles: List<AppModel>,
            val tempSize: String, val tempFiles: List<AppModel>,
            val packagesSize: String, val packages: List<AppModel>,
            val logsSize: String, val logFiles: List<AppModel>,
            val totalMemory: String,
        ) : ScanState()
        data class Error(val error: Throwable?) : ScanState()
    }

    sealed class ScanEvent {
        object Idle : ScanEvent()
        object NoJunkFound : ScanEvent()
        /**
         * A plain class rather than a data class, so two dialogs for the same achievement are
         * still distinct events.
         */
        class ShowDialog(val achievement: Achievement) : ScanEvent()
    }

    /**
     * Must run on the main thread because it sets LiveData.value; calls from loadData qualify
     * because viewModelScope dispatches on the main thread.
     */
    fun setState(newState: ViewState) {
        state = newState
        (liveData as MutableLiveData<ViewState>).value = newState
    }
}

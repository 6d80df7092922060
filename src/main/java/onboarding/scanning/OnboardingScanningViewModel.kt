/*
 * Holds the state of the onboarding scan screen. On creation, init launches LoadDataCoroutine with
 * this view model and a random delay; the source accessors below are what it reads, and the
 * secondary Data constructor is the form it builds. Every state change goes through setViewState,
 * which keeps the viewState field and viewStateData in step, and scanStateData maps each
 * ScanViewState to the ScanState the screen renders. A clean starts in cleanChecked, which reads
 * the current Data state, switches to Cleaning, and passes the split lists to clean, which runs
 * cleanJunk in viewModelScope.
 */
package onboarding.scanning

import android.app.Application
import android.content.Context
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.apk.ApkFilesSource
import app.apk.JunkDeleter
import app.apk.MemoryUsageSource
import app.di.factories.AppModel
import app.junk.logs.JunkFileRemover
import app.junk.logs.LogEntityProvider
import app.junk.logs.MemoryLogStatsProvider
import app.junk.memory.JunkRemover
import app.junk.memory.MemoryInfoProvider
import app.junk.memory.PackageProvider
import app.settings.PreferenceStore
import com.hadilq.liveevent.LiveEvent
import junk.JunkCleaner
import junk.MemoryInfoSource
import junk.TempFilesSource
import junk.cache.CacheCleaner
import junk.cache.CacheRepository
import junk.cache.GetCacheOfAppsUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.random.Random

/**
 * The data sources are private and are reached through the accessors below, while the cleaners,
 * analytics and prefs are public vals.
 */
class OnboardingScanningViewModel(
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
        val cleanCache: CacheCleaner,
        val cleanApk: JunkDeleter,
        val cleanTemp: JunkCleaner,
        val cleanPackages: JunkRemover,
        val cleanLog: JunkFileRemover,
        val analytics: AnalyticsTracker,
        private val commonPrefs: PreferenceStore
) : ViewModel() {

    /**
     * Each variant maps to exactly one ScanState in scanStateData: Loading to Preparing, Cleaning
     * to Scanning, Data to Result and Error to Error.
     */
    sealed class ScanViewState {
        /**
         * Progress defaults to 0, which is the state the view model starts in.
         */
        data class Loading(val scanningProgress: Int = 0) : ScanViewState()
        /**
         * selectedJunk is the combined list built in cleanChecked, and the screen shows it as
         * ScanState.Scanning.
         */
        data class Cleaning(val progress: Int, val selectedJunk: List<AppModel>) : ScanViewState()
        /**
         * isNewSystemVersion is true from API 30 (R) on, for example on API 30 or 33 but not on
         * API 29; both constructors compute it the same way, and cleanChecked and scanStateData
         * both read it.
         */
        data class Data(val dataCacheFiles: List<AppModel>, val dataApkFiles: List<AppModel>,
                        val dataTempFiles: List<AppModel>, val dataPackages: List<AppModel>,
                        val dataLogFiles: List<AppModel>, val memoryCaches: String,
                        val memoryApkFiles: String, val memoryTempFiles: String,
                        val memoryPackages: String, val memoryLogFiles: String,
                        val totalMemory: String,
                        val isNewSystemVersion: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) : ScanViewState() {
            /** The form LoadDataCoroutine builds: the lists and their formatted sizes. */
            constructor(cacheFiles: List<AppModel>, apkFiles: List<AppModel>, tempFiles: List<AppModel>,
                        packageFiles: List<AppModel>, logsFiles: List<AppModel>,
                        cacheFilesTotalMemoryFormatted: String, apkFilesTotalMemoryFormatted: String,
                        tempFilesTotalMemoryFormatted: String, packageFilesTotalMemoryFormatted: String,
                        logsFilesTotalMemoryFormatted: String, allFilesTotalMemoryFormatted: String) :
                    this(cacheFiles, apkFiles, tempFiles, packageFiles, logsFiles,
                            cacheFilesTotalMemoryFormatted, apkFilesTotalMemoryFormatted, tempFilesTotalMemoryFormatted,
                            packageFilesTotalMemoryFormatted, logsFilesTotalMemoryFormatted, allFilesTotalMemoryFormatted,
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        }

        /**
         * The exception is nullable, so an Error state can carry no cause.
         */
        data class Error(val exception: Throwable?) : ScanViewState()
    }

    sealed interface Action {
        object Skip : Action
        object Cancel : Action
        data class GoToHome(val success: Boolean) : Action
    }

    /**
     * cleanChecked reads this field rather than the LiveData, so it must only change through
     * setViewState, or the two copies drift apart.
     */
    @JvmField
    var viewState: ScanViewState = ScanViewState.Loading()
    @JvmField
    val viewStateData = MutableLiveData<ScanViewState>().apply { value = viewState }

    /**
     * Holds the job for the initial load launched in init.
     */
    private var scanJob: Job? = null

    /**
     * A LiveEvent, so an Action is handed to an observer once and is not replayed to it as a plain
     * LiveData value would be.
     */
    @JvmField val eventChannel = LiveEvent<Action>()

    init {
        // Random.nextLong(4000L) yields a value from 0 up to 3999, for example 2500, and that
        // value is passed to LoadDataCoroutine.
        val delay = Random.nextLong(4000L)
        if (scanJob == null || scanJob?.isActive == false) {
            // Launching in viewModelScope cancels the load when the view model is cleared.
            scanJob = viewModelScope.launch {
                LoadDataCoroutine(this@OnboardingScanningViewModel, delay).load()
            }
        }
    }

    /**
     * Returns the application context, which outlives the screen, rather than an activity context.
     */
    fun getAppContext(): Context {
        return app.applicationContext
    }

    /**
     * The field is set before the LiveData so an observer that reads viewState inside its callback
     * sees the new value; LiveData's value setter must run on the main thread.
     */
    fun setViewState(viewState: ScanViewState) {
        this.viewState = viewState
        viewStateData.value = viewState
    }

    // The junk sources as LoadDataCoroutine reads them.
    suspend fun caches() = getCaches()
    val apkFiles: ApkFilesSource get() = getApkFiles
    val tempFiles: TempFilesSource get() = getTempFiles
    suspend fun packages() = getPackages.getPackages()
    val logFiles: LogEntityProvider get() = getLogFiles
    suspend fun memoryCacheFiles() = getMemoryCacheFiles.getCacheMemory()
    val memoryApkFiles: MemoryUsageSource get() = getMemoryApkFiles
    val memoryTempFiles: MemoryInfoSource get() = getMemoryTempFiles
    val memoryPackages: MemoryInfoProvider get() = getMemoryPackages
    val memoryLogFiles: MemoryLogStatsProvider get() = getMemoryLogFiles

    /** The prefs the scanning screen counts the cleans in. */
    val preferences: PreferenceStore get() = commonPrefs

    /** Cleans the checked junk (the Clean button). */
    fun clean(selected: List<AppModel>, cache: List<AppModel>, apk: List<AppModel>, tmp: List<AppModel>,
              uninstalledApps: List<AppModel>, systemLogs: List<AppModel>) {
        // Returns at once, and the clean runs in viewModelScope, so it is cancelled if the view
        // model is cleared.
        viewModelScope.launch { cleanJunk(selected, cache, apk, tmp, uninstalledApps, systemLogs) }
    }

    /** The view state as the screen renders it: the scan, the cleaning radar, the list, the error. */
    sealed class ScanState {
        /**
         * percent comes from Loading.scanningProgress.
         */
        data class Preparing(val percent: Int) : ScanState()
        data class Scanning(val percent: Int, val files: List<AppModel>) : ScanState()
        /**
         * isCacheHidden receives Data.isNewSystemVersion, so caches are hidden on API 30 and
         * above.
         */
        data class Result(val isCacheHidden: Boolean, val cacheSize: String, val cacheFiles: List<AppModel>,
                          val obsoleteSize: String, val obsoleteFiles: List<AppModel>,
                          val tempSize: String, val tempFiles: List<AppModel>,
                          val packagesSize: String, val packageFiles: List<AppModel>,
                          val logsSize: String, val logFiles: List<AppModel>,
                          val totalMemory: String) : ScanState()
        data class Error(val error: Throwable?) : ScanState()
    }

    /** viewStateData as ScanState; app caches can't be read from Android 11 on, so they are hidden there. */
    @JvmField val scanStateData: LiveData<ScanState> = Transformations.map(viewStateData) { state ->
        when (state) {
            is ScanViewState.Loading -> ScanState.Preparing(state.scanningProgress)
            is ScanViewState.Cleaning -> ScanState.Scanning(state.progress, state.selectedJunk)
            is ScanViewState.Data -> ScanState.Result(state.isNewSystemVersion, state.memoryCaches, state.dataCacheFiles,
                    state.memoryApkFiles, state.dataApkFiles, state.memoryTempFiles, state.dataTempFiles,
                    state.memoryPackages, state.dataPackages, state.memoryLogFiles, state.dataLogFiles, state.totalMemory)
            is ScanViewState.Error -> ScanState.Error(state.exception)
        }
    }

    /**
     * Cleans the files checked in the list (the Clean button, once its paywall has closed). Only
     * from the list: the state turns to Cleaning at once, so a second call does nothing.
     */
    fun cleanChecked() {
        // In Loading, Cleaning or Error the call returns without doing anything.
        val data = viewState as? ScanViewState.Data ?: return
        // From API 30 on, no cache item is cleaned, even one still marked selected.
        val cache = if (data.isNewSystemVersion) emptyList() else data.dataCacheFiles.filter { it.selected }
        val apk = data.dataApkFiles.filter { it.selected }
        val tmp = data.dataTempFiles.filter { it.selected }
        val packages = data.dataPackages.filter { it.selected }
        val logs = data.dataLogFiles.filter { it.selected }
        // The order is cache, apk, temp, packages, logs; for example, 2 cache, 1 apk and 3 package
        // items give a list of 6 with the cache items first.
        val selected = cache + apk + tmp + packages + logs
        // The state moves to Cleaning before the clean is launched, so the Data guard above
        // already rejects a repeat call.
        setViewState(ScanViewState.Cleaning(0, selected))
        // clean receives the combined list and also each category on its own.
        clean(selected, cache, apk, tmp, packages, logs)
    }
}

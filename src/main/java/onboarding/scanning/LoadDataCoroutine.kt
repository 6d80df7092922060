/*
 * Runs the onboarding scan. It starts ten concurrent loaders in one coroutine scope: five fetch
 * file lists and five fetch memory totals. A progress ticker runs alongside them. After every
 * child has finished, it pushes one of two states to the view model: an Error state if any
 * file-list loader failed, or a Data state built from the mapped lists and formatted byte totals.
 * The ticker emits Loading states while the loaders run, so the final state comes after the last
 * Loading value.
 */
package onboarding.scanning

import android.os.Build
import android.text.format.Formatter
import app.analytics.AnalyticsEvents
import app.permission.setup.hasAllFilesAccess
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll

class LoadDataCoroutine(
    private val viewModel: OnboardingScanningViewModel,
    private val durationMillis: Long,
) {
    suspend fun load() = coroutineScope {
        val applicationContext = viewModel.getAppContext()

        // Each loader is wrapped in runCatching, so a loader that throws yields a failed Result
        // instead of cancelling its siblings through the shared scope.
        val cacheFilesWorkerResult = async { runCatching { viewModel.caches() } }
        val apkFilesWorkerResult = async { runCatching { viewModel.apkFiles.getApkFiles() } }
        val tempFilesWorkerResult = async { runCatching { viewModel.tempFiles.getTempFiles() } }
        val packageFilesWorkerResult = async { runCatching { viewModel.packages() } }
        val logsFilesWorkerResult = async { runCatching { viewModel.logFiles.getLogEntities() } }

        val cacheMemoryInfoWorkerResult = async { runCatching { viewModel.memoryCacheFiles() } }
        val apkMemoryInfoWorkerResult =
            async { runCatching { viewModel.memoryApkFiles.getMemoryUsage() } }
        val tempMemoryInfoWorkerResult =
            async { runCatching { viewModel.memoryTempFiles.getMemoryInfo() } }
        val packageMemoryInfoWorkerResult =
            async { runCatching { viewModel.memoryPackages.getMemoryInfo() } }
        val logsMemoryInfoWorkerResult =
            async { runCatching { viewModel.memoryLogFiles.getMemoryStats() } }

        // прогресс сканирования в процентах
        val loaderResult = async {
            // The ticker emits 101 Loading states, 0 through 100, pausing durationMillis / 100
            // between them. With 5000 ms that is 50 ms per step and about 5050 ms in total. With
            // durationMillis under 100, integer division makes every pause zero.
            var percentage = 0
            while (percentage <= 100) {
                viewModel.setViewState(OnboardingScanningViewModel.ScanViewState.Loading(percentage))
                delay(durationMillis / 100)
                percentage++
            }
        }
        // Joining the ticker as well means the result never appears before the progress run ends,
        // even when the loaders finish sooner. If the loaders are slower, Loading(100) stays on
        // screen until they finish.
        joinAll(
            cacheFilesWorkerResult,
            apkFilesWorkerResult,
            tempFilesWorkerResult,
            packageFilesWorkerResult,
            logsFilesWorkerResult,
            cacheMemoryInfoWorkerResult,
            apkMemoryInfoWorkerResult,
            tempMemoryInfoWorkerResult,
            packageMemoryInfoWorkerResult,
            logsMemoryInfoWorkerResult,
            loaderResult,
        )
        // These awaits do not throw for loader failures, because every loader already returns a
        // Result.
        val cacheFiles = cacheFilesWorkerResult.await()
        val apkFiles = apkFilesWorkerResult.await()
        val tempFiles = tempFilesWorkerResult.await()
        val packageFiles = packageFilesWorkerResult.await()
        val logsFiles = logsFilesWorkerResult.await()

        // A failed memory loader becomes null here and later counts as 0 bytes, so it never blocks
        // the Data state.
        val cacheFilesMemoryInfo = cacheMemoryInfoWorkerResult.await().getOrNull()
        val apkFilesMemoryInfo = apkMemoryInfoWorkerResult.await().getOrNull()
        val tempFilesMemoryInfo = tempMemoryInfoWorkerResult.await().getOrNull()
        val packageFilesMemoryInfo = packageMemoryInfoWorkerResult.await().getOrNull()
        val logsFilesMemoryInfo = logsMemoryInfoWorkerResult.await().getOrNull()

        // Only the five file-list results are checked. The first failure in list order (cache,
        // apk, temp, package, logs) supplies the exception shown.
        val error = listOf(
            cacheFiles, apkFiles, tempFiles, packageFiles, logsFiles
        ).find {
            it.isFailure
        }?.exceptionOrNull()

        // если хоть один воркер списков файлов зафейлился - вернуть стейт с ошибкой
        if (error != null) {
            viewModel.setViewState(
                OnboardingScanningViewModel.ScanViewState.Error(
                    error
                )
            )
            return@coroutineScope
        }

        // orEmpty turns a missing list into an empty one before each entry is mapped with the
        // application context.
        val cacheFilesData = cacheFiles.getOrNull().orEmpty().map { it.toCacheData(applicationContext) }
        val apkFilesData = apkFiles.getOrNull().orEmpty().map { it.toApkData(applicationContext) }
        val tempFilesData = tempFiles.getOrNull().orEmpty().map { it.toTempData(applicationContext) }
        // Packages are sorted before mapping. Below API 26 or without all-files access, they are
        // sorted with ByDComparator and then reversed. Otherwise they are sorted with
        // ByFComparator as is.
        val packageFilesData = packageFiles.getOrNull()?.let {
            // ниже API 26 или без доступа ко всем файлам - другая сортировка в обратном порядке
            if (Build.VERSION.SDK_INT < 26 || !hasAllFilesAccess(applicationContext)) {
                it.sortedWith(ByDComparator()).reversed()
            } else {
                it.sortedWith(ByFComparator())
            }
        }.orEmpty().map { it.toPackageData(applicationContext) }
        val logsFilesData = logsFiles.getOrNull().orEmpty().map { it.toLogData(applicationContext) }

        // A null memory result falls back to 0 bytes for that category.
        val cacheFilesTotalMemory = cacheFilesMemoryInfo?.totalMemoryInBytes ?: 0
        val apkFilesTotalMemory = apkFilesMemoryInfo?.totalMemoryInBytes ?: 0
        val tempFilesTotalMemory = tempFilesMemoryInfo?.totalMemoryInBytes ?: 0
        val packageFilesTotalMemory = packageFilesMemoryInfo?.totalMemoryInBytes ?: 0
        val logsFilesTotalMemory = logsFilesMemoryInfo?.totalMemoryInBytes ?: 0

        val filesTotalMemory = cacheFilesTotalMemory + apkFilesTotalMemory + tempFilesTotalMemory
        val allTotalMemory = filesTotalMemory + logsFilesTotalMemory

        // Formatter.formatShortFileSize renders each byte count as a short localized size string.
        // The overall figure sums all five categories, including packages.
        viewModel.setViewState(
            OnboardingScanningViewModel.ScanViewState.Data(
                cacheFiles = cacheFilesData,
                apkFiles = apkFilesData,
                tempFiles = tempFilesData,
                packageFiles = packageFilesData,
                logsFiles = logsFilesData,
                cacheFilesTotalMemoryFormatted = Formatter.formatShortFileSize(
                    applicationContext,
                    cacheFilesTotalMemory
                ),
                apkFilesTotalMemoryFormatted = Formatter.formatShortFileSize(
                    applicationContext,
                    apkFilesTotalMemory
                ),
                tempFilesTotalMemoryFormatted = Formatter.formatShortFileSize(
                    applicationContext,
                    tempFilesTotalMemory
                ),
                packageFilesTotalMemoryFormatted = Formatter.formatShortFileSize(
                    applicationContext,
                    packageFilesTotalMemory
                ),
                logsFilesTotalMemoryFormatted = Formatter.formatShortFileSize(
                    applicationContext,
                    logsFilesTotalMemory
                ),
                allFilesTotalMemoryFormatted = Formatter.formatShortFileSize(
                    applicationContext,
                    filesTotalMemory + packageFilesTotalMemory + logsFilesTotalMemory
                ),
            )
        )

        // отправка значения Total Memory Usage в мегабайтах в аналитику
        AnalyticsEvents.onboardingStep3Shown.withParam(
            "megabytes",
            allTotalMemory / 1024 / 1024,
        )
        // Tracking happens only on the success path, after the Data state is set. The megabytes
        // parameter above divides the byte sum by 1024 twice, so 5,242,880 bytes is reported as 5.
        viewModel.analytics.track(AnalyticsEvents.onboardingStep3Shown)
    }
}

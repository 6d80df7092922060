/*
 * Answers scan-statistics queries from three sources: cache size in bytes, the antivirus
 * suspicious-item count, and an enabled flag that follows all-files access.
 */
package app.di5

import android.content.Context
import app.antivirus.AntivirusSource
import app.antivirus.AntivirusEntity
import app.permission.setup.hasAllFilesAccess
import junk.cache.CacheRepository
import notification.di.ScanStatsProvider
import ram.usecase.RunningAppsUseCase
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class FeatureInfoProviderImpl(
    private val context: Context,
    private val runningAppsUseCase: RunningAppsUseCase,
    private val junkMemoryUseCase: CacheRepository,
    private val antivirusRepository: AntivirusSource
) : ScanStatsProvider {
    override suspend fun getSizeBytes(): Long = junkMemoryUseCase.getCacheMemory().totalBytes
    /**
     * Hands the current continuation straight to loadEntity and casts whatever comes back to
     * AntivirusEntity to read its suspicious count.
     */
    override suspend fun getCount(): Int  = (suspendCoroutineUninterceptedOrReturn<Any?> { antivirusRepository.loadEntity(it) } as AntivirusEntity).numberSuspicious
    override fun isEnabled(): Boolean = hasAllFilesAccess(context)
}

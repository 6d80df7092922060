/*
 * Suspending source of memory usage as one MemoryAllApkFilesEntity.
 */
package app.apk

interface MemoryUsageSource {
    suspend fun getMemoryUsage(): MemoryAllApkFilesEntity
}

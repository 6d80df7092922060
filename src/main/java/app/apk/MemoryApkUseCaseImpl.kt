/*
 * Totals the sizes of every entity from the APK files source and returns that total together with
 * their count.
 */
package app.apk

class MemoryApkUseCaseImpl(
    private val getApkFilesUseCase: ApkFilesSource
) : MemoryUsageSource {

    override suspend fun getMemoryUsage(): MemoryAllApkFilesEntity {
        val apkFiles: List<ApkEntity> = getApkFilesUseCase.getApkFiles()
        // Accumulates as Long, and an empty list yields count 0 and size 0.
        var totalSize = 0L
        for (apk in apkFiles) {
            totalSize += apk.size
        }
        return MemoryAllApkFilesEntity(apkFiles.size, totalSize)
    }
}

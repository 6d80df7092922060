package junk

import app.data.AppDataSource

/**
 * Юз кейс, который загружает временные файлы из репозитория
 * и сортирует их по имени
 */
class GetTempFilesUseCaseImpl(
    private val repo: AppDataSource
) : TempFilesSource {
    /**
     * Results of loadHeavyApps, returned sorted by name.
     */
    override suspend fun getTempFiles(): List<TempEntity> =
        repo.loadHeavyApps().sortedWith(TempFileComparator())
}

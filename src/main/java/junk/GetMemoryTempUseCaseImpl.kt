/*
 * Counts the temp files from the injected source and sums their sizes into a
 * MemoryAllTempFilesEntity.
 */
package junk

class GetMemoryTempUseCaseImpl(
    //юз кейс с данными

    private val getTempFilesUseCase: TempFilesSource
) : MemoryInfoSource {
    override suspend fun getMemoryInfo(): MemoryAllTempFilesEntity {
        //получаем данные из юз кейса

        val tempFiles = getTempFilesUseCase.getTempFiles()
        val size = tempFiles.size
        // Total size starts at zero, so an empty file list gives a count of 0 and a total of 0.
        var summSize = 0L
        tempFiles.forEach {
            summSize += it.size
        }
        return MemoryAllTempFilesEntity(size, summSize)
    }


}

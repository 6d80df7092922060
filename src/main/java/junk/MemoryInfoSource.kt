package junk

interface MemoryInfoSource {
    /**
     * Suspends until the temp-file count and total byte size are known.
     */
    suspend fun getMemoryInfo(): MemoryAllTempFilesEntity
}

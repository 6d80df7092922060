package junk

interface TempFilesSource {
    /**
     * Suspends until the list of temp entries is found.
     */
    suspend fun getTempFiles(): List<TempEntity>
}

package app.junk.memory

interface MemoryInfoProvider {
    /**
     * The count and total size of the unused packages.
     */
    suspend fun getMemoryInfo(): MemoryInfo
}

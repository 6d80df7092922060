package app.junk.logs

interface MemoryLogStatsProvider {
    /**
     * Supplies totals for all log files.
     */
    suspend fun getMemoryStats(): MemoryAllLogFilesEntity
}

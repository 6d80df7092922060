package app.junk.logs

interface LogEntityProvider {
    /**
     * Supplies the log entries.
     */
    suspend fun getLogEntities(): List<LogEntity>
}

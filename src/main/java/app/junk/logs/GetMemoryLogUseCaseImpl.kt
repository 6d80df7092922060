/*
 * Reduces the provider's log entities to one entity holding their count and the sum of their
 * sizes.
 */
package app.junk.logs

class GetMemoryLogUseCaseImpl(
  private val getLogFilesUseCase: LogEntityProvider
) : MemoryLogStatsProvider {
  override suspend fun getMemoryStats(): MemoryAllLogFilesEntity {
    val logEntities: List<LogEntity> = getLogFilesUseCase.getLogEntities()
    val countFiles: Int = logEntities.size
    // The sum is a Long starting at 0L, so an empty list gives zero files and zero total.
    val memory: Long = logEntities.fold(initial = 0L) { acc, logEntity ->
      acc + logEntity.size
    }
    return MemoryAllLogFilesEntity(
      countFiles,
      memory
    )
  }
}

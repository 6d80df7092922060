/*
 * Fetches log entities from the data source and returns them sorted ascending by name through a
 * private comparator.
 */
package app.junk.logs

import app.data.AppDataSource

class GetLogFilesUseCaseImpl(
  private val repo: AppDataSource
) : LogEntityProvider {
  override suspend fun getLogEntities(): List<LogEntity> =
    repo.loadAutoStartApps().sortedWith(LogFileComparator())

  private class LogFileComparator : Comparator<LogEntity> {
    override fun compare(o1: LogEntity, o2: LogEntity): Int =
      compareValues(o1.name, o2.name)
  }
}

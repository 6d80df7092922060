package notification.di

/**
 * Size and count suspend. isEnabled returns directly.
 */
interface ScanStatsProvider {
    suspend fun getSizeBytes(): Long

    suspend fun getCount(): Int

    fun isEnabled(): Boolean
}

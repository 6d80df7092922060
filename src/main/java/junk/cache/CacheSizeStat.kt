package junk.cache

/**
 * How many apps hold cache files and how many bytes they hold together.
 */
data class CacheSizeStat(
    val appCount: Int,
    val totalBytes: Long
)

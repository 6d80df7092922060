package junk

interface JunkCleaner {
    /**
     * Suspends until the listed paths are handled.
     */
    suspend fun clean(list: List<String>)
}

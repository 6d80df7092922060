package app.junk.logs

interface JunkFileRemover {
    /**
     * Removes junk at the given paths.
     */
    suspend fun removeJunkFiles(paths: List<String>)
}

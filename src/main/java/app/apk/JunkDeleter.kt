/*
 * Suspending contract that deletes the junk files given as strings.
 */
package app.apk

interface JunkDeleter {
    suspend fun deleteJunk(files: List<String>)
}

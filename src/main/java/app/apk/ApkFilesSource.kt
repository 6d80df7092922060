/*
 * Suspending source that lists APK files as ApkEntity values.
 */
package app.apk

interface ApkFilesSource {
    suspend fun getApkFiles(): List<ApkEntity>
}

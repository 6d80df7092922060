package di

import app.junk.JunkApk
import app.junk.JunkCache
import app.junk.JunkLog
import app.junk.JunkPackage
import app.junk.JunkTemp

/**
 * Every member except cacheIds suspends.
 */
interface ProductRepository {
    suspend fun getCacheOfApps(): List<JunkCache>
    suspend fun getTempFiles(): List<JunkTemp>
    suspend fun getPackages(): List<JunkPackage>
    suspend fun getApkFiles(): List<JunkApk>
    suspend fun getLogFiles(): List<JunkLog>
    /**
     * The clean and delete methods take a list of package names or paths.
     */
    suspend fun deleteLogFiles(paths: List<String>)
    suspend fun deleteTempFiles(paths: List<String>)
    suspend fun cleanCacheOfApps(paths: List<String>)
    suspend fun deleteApkFiles(paths: List<String>)

    /**
     * This is the only member that does not suspend.
     */
    fun cacheIds(ids: List<String>)
}

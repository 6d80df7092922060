/*
 * Loads recent apps from the data source and returns them sorted ascending by name, using the
 * private comparator below.
 */
package app.apk

import app.data.AppDataSource

class ApkFilesUseCaseImpl(private val repo: AppDataSource) : ApkFilesSource {

    private inner class SizeComparator : Comparator<ApkEntity> {
        override fun compare(lhs: ApkEntity, rhs: ApkEntity): Int =
            compareValues(lhs.name, rhs.name)
    }

    override suspend fun getApkFiles(): List<ApkEntity> {
        return repo.loadRecentApps().sortedWith(SizeComparator())
    }
}

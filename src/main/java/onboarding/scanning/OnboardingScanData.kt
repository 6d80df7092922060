package onboarding.scanning

import android.content.Context
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.apk.ApkEntity
import app.di.factories.AppModel
import app.junk.logs.LogEntity
import app.junk.memory.PackageEntity
import junk.TempEntity
import junk.cache.AppEntry
import junk.cache.CacheSizeStat
import mappers.toAppModel

// The onboarding scan's names for the junk mappers and sorters it shares with the junk scan.

fun AppEntry.toCacheData(context: Context): AppModel = toAppModel(context)

fun ApkEntity.toApkData(context: Context): AppModel = toAppModel(context)

fun TempEntity.toTempData(context: Context): AppModel = toAppModel(context)

fun PackageEntity.toPackageData(context: Context): AppModel = toAppModel(context)

fun LogEntity.toLogData(context: Context): AppModel = toAppModel(context)

val CacheSizeStat.totalMemoryInBytes: Long get() = totalBytes

/** Packages by size, smallest first. */
typealias ByDComparator = BySizeComparator<PackageEntity>

/** Packages by last use. */
typealias ByFComparator = ByLastTimeUsedComparator<PackageEntity>

/** Hands an event to the screen from any thread. */
fun <T> MutableLiveData<T>.trySend(value: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
}

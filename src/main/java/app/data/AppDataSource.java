package app.data;

import java.util.List;

import app.apk.ApkEntity;
import app.junk.logs.LogEntity;
import app.junk.memory.PackageEntity;
import kotlin.coroutines.Continuation;
import junk.TempEntity;
import junk.cache.AppEntry;

/**
 * Each loader takes a continuation and returns an Object: either the loaded list or a suspension
 * marker.
 */
public interface AppDataSource {

Object loadCachedApps(Continuation<? super List<AppEntry>> continuation);

Object loadRecentApps(Continuation<? super List<ApkEntity>> continuation);

Object loadHeavyApps(Continuation<? super List<TempEntity>> continuation);

Object loadAutoStartApps(Continuation<? super List<LogEntity>> continuation);

Object loadBatteryApps(Continuation<? super List<PackageEntity>> continuation);
}

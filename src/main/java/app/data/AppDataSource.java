package app.data;

import java.util.List;

import app.apk.ApkEntity;
import app.junk.logs.LogEntity;
import app.junk.memory.PackageEntity;
import continuation.Continuation2;
import junk.TempEntity;
import junk.cache.AppEntry;

/**
 * Each loader takes a continuation and returns an Object: either the loaded list or a suspension
 * marker.
 */
public interface AppDataSource {

Object loadCachedApps(Continuation2<? super List<AppEntry>> continuation);

Object loadRecentApps(Continuation2<? super List<ApkEntity>> continuation);

Object loadHeavyApps(Continuation2<? super List<TempEntity>> continuation);

Object loadAutoStartApps(Continuation2<? super List<LogEntity>> continuation);

Object loadBatteryApps(Continuation2<? super List<PackageEntity>> continuation);
}

package app.apk;

import kotlin.coroutines.Continuation;

public interface MemoryUsageSource {
   Object getMemoryUsage(Continuation<? super MemoryAllApkFilesEntity> continuation);
}

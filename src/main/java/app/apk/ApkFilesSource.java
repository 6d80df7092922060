package app.apk;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ApkFilesSource {
   Object getApkFiles(Continuation<? super List<ApkEntity>> continuation);
}

package app.antivirus;

import antivirus.AppListProvider;
import antivirus.ScannedApplication;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Counts from the last antivirus scan, as the home screen shows them. Both calls answer at once,
 * without suspending.
 */
public final class AntivirusRepositoryImpl implements AntivirusSource {
    public final AppListProvider scanResults;

    public AntivirusRepositoryImpl(AppListProvider scanResults) {
        this.scanResults = scanResults;
    }

    // Suspicious means a score above 5, the threshold the threats screen uses; apps and files both
    // count. The scanned apps give the installed count.
    @Override
    public Object loadEntity(Continuation<? super AntivirusEntity> continuation) {
        List<ScannedApplication> apps = scanResults.getInstalledApps();
        int suspicious = countSuspicious(apps) + countSuspicious(scanResults.getCachedApps());
        return new AntivirusEntity(suspicious, apps.size());
    }

    // The counts are read from the scan results on every call, so there is nothing to reload.
    @Override
    public Object refresh(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    private static int countSuspicious(List<ScannedApplication> list) {
        int count = 0;
        for (ScannedApplication application : list) {
            if (application.score > 5) {
                count++;
            }
        }
        return count;
    }
}

package app.scan;

import android.content.Context;
import android.content.pm.PackageInfo;

import model.ApkEntry;

import store.ScanEntry;

/**
 * Hashes a file found on storage. For an APK file the package name is read from the archive.
 */
public final class FileScanJob extends ScanJob {
    public final Context context;

    public FileScanJob(Context context, ScanEntry entry) {
        super(entry);
        this.context = context;
    }

    @Override
    public ApkEntry call() throws Exception {
        ApkEntry apk = super.call();
        if (apk.packageName == null && apk.path.endsWith(".apk")) {
            PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apk.path, 0);
            if (info != null) {
                apk.packageName = info.packageName;
            }
        }
        return apk;
    }
}

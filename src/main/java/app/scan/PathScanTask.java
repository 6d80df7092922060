/*
 * Runnable that scans files found under the given paths through CloudScanClient. It claims the
 * client, verifies the host when online and posts a start message. It then collects the files for
 * each non-empty path into one set and posts the results of resolvePackages. Errors are posted as
 * code 4 messages.
 */
package app.scan;

import androidx.activity.l_2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import listener.ScanListener;

public final class PathScanTask implements Runnable {
    public final List paths;
    public final CloudScanClient owner;
    public final ScanListener callback;

    public PathScanTask(CloudScanClient owner, ScanListener callback, List paths) {
        this.owner = owner;
        this.callback = callback;
        this.paths = paths;
    }

    @Override
    public final void run() {
        try {
            if (owner.listener != null) {
                return;
            }

            owner.listener = this.callback;
            owner.cancelled = false;
            if (CloudScanClient2.isNetworkAvailable(owner.context)) {
                CloudScanClient.verifyHost(owner);
            }

            owner.postMessage(1, null);

            if (paths == null || paths.isEmpty()) {
                // A null or empty list throws so that the catch below posts its error code.
                throw new EmptyPathException();
            }

            // The HashSet removes duplicates when paths overlap, so scannedCount counts each file
            // once.
            Set fileSet = new HashSet();

            for (String path : (List<String>) this.paths) {
                if (path != null && !path.isEmpty()) {
                    fileSet.addAll(l_2.y(new File(path)));
                }
            }

            owner.scannedCount = fileSet.size();
            owner.resultCount = 0;

            // Passes true here, where ListScanTask passes false for its raw path list.
            List result = CloudScanClient.resolvePackages(this.owner, new ArrayList(fileSet), true);
            owner.postMessage(5, result);
            CloudScanClient.scheduleJob(owner);
        } catch (Exception e) {
            int code = CloudScanClient.toErrorCode(e);
            // Always posts the numeric code, even 0, where ListScanTask posts the message text
            // when the code is 0.
            owner.postMessage(4, code);
        }

    }
}

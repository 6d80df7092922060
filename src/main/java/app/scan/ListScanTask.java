/*
 * Runnable that scans a given list of paths through CloudScanClient on whichever thread runs it.
 * It claims the client by setting its listener, verifies the host when online, posts a start
 * message, then posts the resolved results and schedules follow-up work. Any exception becomes a
 * code 4 message.
 */
package app.scan;

import java.util.List;

import listener.ScanListener;

public final class ListScanTask implements Runnable {
    public final List paths;
    public final CloudScanClient owner;
    public final ScanListener callback;

    public ListScanTask(CloudScanClient owner, ScanListener callback, List paths) {
        this.owner = owner;
        this.callback = callback;
        this.paths = paths;
    }

    @Override
    public final void run() {
        try {
            CloudScanClient client = this.owner;
            // A non-null listener means another scan holds the client, so this task quits without
            // posting anything.
            if (client.listener != null) {
                return;
            }
            client.listener = this.callback;
            client.cancelled = false;
            if (CloudScanClient2.isNetworkAvailable(client.context)) {
                CloudScanClient.verifyHost(this.owner);
            }
            this.owner.postMessage(1, null);

            List pathList = this.paths;
            // A null list posts code 4 with value 2 and stops. The list is not checked for being
            // empty.
            if (pathList == null) {
                this.owner.postMessage(4, 2);
                return;
            }

            this.owner.scannedCount = this.paths.size();
            this.owner.resultCount = 0;

            // The list goes straight to resolvePackages with false, with no expansion or
            // deduplication.
            List result = CloudScanClient.resolvePackages(this.owner, this.paths, false);
            this.owner.postMessage(5, result);
            CloudScanClient.scheduleJob(this.owner);
        } catch (Exception e) {
            // A code of 0 means there is no mapped code, so the exception message is posted
            // instead.
            int code = CloudScanClient.toErrorCode(e);
            if (code == 0) {
                this.owner.postMessage(4, e.getMessage());
            } else {
                this.owner.postMessage(4, code);
            }
        }

    }
}

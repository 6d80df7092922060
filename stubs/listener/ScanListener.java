// Stand-in for the Trustlook cloud-scan SDK's scan listener (the SDK is not served). The client
// posts results once with onScanFinished(results), which hands them to onScanResults and then
// signals onScanFinished().
package listener;

import java.util.List;

import model.ScanResult;

public abstract class ScanListener {
    public abstract void onScanStarted();

    public abstract void onScanProgress(int count, int total, ScanResult result);

    public abstract void onScanResults(List<? extends ScanResult> results);

    public abstract void onScanFinished();

    public abstract void onScanError(int code, String msg);

    public void onScanFinished(List<? extends ScanResult> results) {
        if (results != null) {
            onScanResults(results);
        }
        onScanFinished();
    }

    public void onScanInterrupted() {
    }

    public void onScanCanceled() {
    }
}

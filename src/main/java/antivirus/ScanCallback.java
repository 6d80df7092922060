/*
 * Turns scan-engine listener calls into ScanEvent values for one callback, writing shared state
 * back onto the ScanManagerImpl. Errors with code 503 restart the cloud scan with the same paths
 * and callback; final results replace the manager's file list and go out together with its app
 * list; progress and finish update the manager's lastScanTime.
 */
package antivirus;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import common.CommonUtils;

import model.ScanResult;

import listener.ScanListener;

public final class ScanCallback extends ScanListener {
    public final ScanManagerImpl manager;
    public final Function1<ScanEvent, Unit> callback;
    public final List<String> paths;

    public ScanCallback(ScanManagerImpl manager, Function1<? super ScanEvent, Unit> callback, List<String> paths) {
        super();
        this.manager = manager;
        this.callback = (Function1<ScanEvent, Unit>) callback;
        this.paths = paths;
    }

    @Override
    public final void onScanStarted() {
        this.callback.invoke(ScanEvent.Started.instance);
    }

    @Override
    public final void onScanError(int code, String msg) {
        CommonUtils.checkNotNullParameter(msg, "msg");
        // Error code 503 restarts the scan, at most 10 times.
        if (code == 503 && ++this.manager.retryCount <= 10) {
            ScanManagerImpl.startCloudScan(this.manager, this.paths, this.callback);
        } else {
            ScanManagerImpl.reportScanError(this.manager, code, msg, this.callback);
        }
    }

    @Override
    public final void onScanResults(List<? extends ScanResult> results) {
        CommonUtils.checkNotNullParameter(results, "results");
        results.size();
        ScanManagerImpl scanManagerImpl = this.manager;
        Collection items = results;
        Collection destination = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Object item : items) {
            ScanResult it = (ScanResult) item;
            destination.add(ScanResultMapperKt.toScannedApplication(it));
        }
        // Clearing first makes each results call replace the stored file list instead of adding to
        // it.
        scanManagerImpl.files.clear();
        this.manager.files.addAll(destination);
        // A new list holds apps before files, so later changes to the manager's lists do not alter
        // the emitted event.
        List all = new ArrayList();
        all.addAll(this.manager.apps);
        all.addAll(this.manager.files);
        this.callback.invoke(new ScanEvent.Result(all));
    }

    @Override
    public final void onScanProgress(int count, int total, ScanResult result) {
        CommonUtils.checkNotNullParameter(result, "result");
        // Progress is forwarded only while isScanTimedOut reports true; lastScanTime is set before
        // the event, and isInstalledApps is always false here.
        if (ScanManagerImpl.isScanTimedOut(this.manager)) {
            this.manager.lastScanTime = SystemClock.uptimeMillis();
            this.callback.invoke(new ScanEvent.Progress(count, total, ScanResultMapperKt.toScannedApplication(result), false));
        }
    }

    @Override
    public final void onScanFinished() {
        this.manager.lastScanTime = SystemClock.uptimeMillis();
        this.callback.invoke(ScanEvent.Finished.instance);
    }
}

// Stand-in for the Trustlook cloud-scan SDK's result store (the SDK is not served): keeps the
// latest result for each MD5 in memory, app scans apart from all scans.
package dao;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import model.ScanResult;

public class ScanResultDao {
    private final Map<String, ScanResult> appResults = new LinkedHashMap<>();
    private final Map<String, ScanResult> results = new LinkedHashMap<>();

    public synchronized void saveAppResults(List<? extends ScanResult> list) {
        for (ScanResult result : list) {
            appResults.put(result.md5, result);
        }
    }

    public synchronized void saveResults(List<? extends ScanResult> list) {
        for (ScanResult result : list) {
            results.put(result.md5, result);
        }
    }
}

package app.scan;

import java.util.List;

import model.ScanResult;

/**
 * Outcome of one scan request: the results on success, otherwise the error code.
 */
public final class ScanResponse {
    public boolean success;
    public int errorCode;
    public List<ScanResult> results;
}

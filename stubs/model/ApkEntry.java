// Stand-in for the Trustlook cloud-scan SDK's hashed APK/file entry (the SDK is not served), one
// element of a scan request.
package model;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class ApkEntry {
    public String packageName;
    public String path;
    public String md5;
    public long size;
    public boolean system;

    public JSONObject toJson(Context context, boolean isFilePath) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("md5", md5);
        json.put("size", size);
        if (!isFilePath && packageName != null) {
            json.put("pn", packageName);
        }
        return json;
    }

    public ScanResult toScanResult() {
        ScanResult result = new ScanResult(packageName, md5);
        result.apkPath = path;
        result.size = size;
        result.system = system;
        return result;
    }
}

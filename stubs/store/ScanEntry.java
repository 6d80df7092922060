// Stand-in for the Trustlook cloud-scan SDK's cached file entry (the SDK is not served): what is
// known about one APK or file path, stored as JSON in the scan cache.
package store;

import org.json.JSONException;
import org.json.JSONObject;

public class ScanEntry {
    public String md5;
    public String packageName;
    public String appName;
    public String path;
    public int versionCode;
    public String versionName;
    public String certSha1;
    public boolean system;

    public ScanEntry() {
    }

    public ScanEntry(String path) {
        this.path = path;
    }

    public ScanEntry(String certSha1, boolean system, int versionCode, String versionName, String path,
                     String appName, String packageName) {
        this.certSha1 = certSha1;
        this.system = system;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.path = path;
        this.appName = appName;
        this.packageName = packageName;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("md5", md5);
            json.put("packageName", packageName);
            json.put("versionName", versionName);
            json.put("appName", appName);
            json.put("versionCode", versionCode);
            json.put("certSha1", certSha1);
        } catch (JSONException e) {
            e.getMessage();
        }
        return json;
    }

    @Override
    public String toString() {
        return "ScanEntry{path=" + path + ", md5=" + md5 + ", packageName=" + packageName + "}";
    }
}

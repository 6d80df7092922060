// Stand-in for the Trustlook cloud-scan SDK's scan result (the SDK is not served): one scanned
// app or file with the verdict the server gave for its MD5. score runs 0..10, 8 and up is
// malicious.
package model;

public class ScanResult {
    public String packageName;
    public String md5;
    public String apkPath;
    public long size;
    public boolean system;
    public int score;
    public String category;
    public String virusName;
    public String[] names;
    public int up;
    public int dp;

    public ScanResult(String packageName, String md5) {
        this.packageName = packageName;
        this.md5 = md5;
    }

    // No descriptor matched this entry's MD5.
    public void markUnknown() {
        this.category = "Unknown";
    }
}

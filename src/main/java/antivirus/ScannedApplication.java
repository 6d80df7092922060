/*
 * Immutable record of one scanned app or file: names, md5, package, status, score, threat details
 * and APK path. Value equality and the hash both cover all nine fields, and status 1 is the only
 * value isInfected treats as clean. ScanResultMapperKt.toScannedApplication creates these from
 * engine results for ScanCallback.
 */
package antivirus;

import common.CommonUtils;

import mapping.ActionStateMapper;

public final class ScannedApplication {
    public final String appName;
    public final String md5;
    public final String packageName;
    /**
     * Read by isInfected, by equals as a raw int, by hashCode through ActionStateMapper.ordinal
     * and by toString through riskLevelName.
     */
    public final int status;
    public final int score;
    public final String virusName;
    public final String summary;
    public final boolean isStatic;
    public final String apkPath;

    public ScannedApplication(String appName, String md5, String packageName, int status, int score, String virusName, String summary, boolean isStatic, String apkPath) {
        android.support.v4.media.a_2.e(status, "status");
        this.appName = appName;
        this.md5 = md5;
        this.packageName = packageName;
        this.status = status;
        this.score = score;
        this.virusName = virusName;
        this.summary = summary;
        this.isStatic = isStatic;
        this.apkPath = apkPath;
    }

    /**
     * Any status other than 1 returns true, so every status besides 1 counts as infected.
     */
    public final boolean isInfected() {
        return this.status != 1;
    }

    /**
     * All nine fields must match; strings are compared with CommonUtils.areEqual, while the
     * numbers and the flag are compared directly.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScannedApplication)) {
            return false;
        }
        ScannedApplication scannedApplication = (ScannedApplication) other;
        if (!CommonUtils.areEqual(this.appName, scannedApplication.appName)) {
            return false;
        }
        if (!CommonUtils.areEqual(this.md5, scannedApplication.md5)) {
            return false;
        }
        if (!CommonUtils.areEqual(this.packageName, scannedApplication.packageName)) {
            return false;
        }
        if (this.status != scannedApplication.status) {
            return false;
        }
        if (this.score != scannedApplication.score) {
            return false;
        }
        if (!CommonUtils.areEqual(this.virusName, scannedApplication.virusName)) {
            return false;
        }
        if (!CommonUtils.areEqual(this.summary, scannedApplication.summary)) {
            return false;
        }
        if (this.isStatic != scannedApplication.isStatic) {
            return false;
        }
        if (!CommonUtils.areEqual(this.apkPath, scannedApplication.apkPath)) {
            return false;
        }
        return true;
    }

    /**
     * Every field feeds the hash with multiplier 31, but status contributes its
     * ActionStateMapper.ordinal value instead of the raw int; appName and apkPath are dereferenced
     * directly, so a null in either makes this throw.
     */
    public final int hashCode() {
        int d = android.support.v4.media.session.b_2.d(this.md5, this.appName.hashCode() * 31, 31);
        return this.apkPath.hashCode()
                + ((android.support.v4.media.session.b_2.d(this.summary, android.support.v4.media.session.b_2.d(this.virusName, (this.score + ((ActionStateMapper.ordinal(this.status) + android.support.v4.media.session.b_2.d(this.packageName, d, 31)) * 31)) * 31, 31), 31)
                + (this.isStatic ? 1 : 0))
                * 31);
    }

    public final String toString() {
        String str = this.appName;
        String str2 = this.md5;
        String str3 = this.packageName;
        // The status is shown as the text from riskLevelName rather than as the number stored in
        // the field.
        String u = androidx.activity.e_2.riskLevelName(this.status);
        int i = this.score;
        String str4 = this.virusName;
        String str5 = this.summary;
        boolean isStatic = this.isStatic;
        String str6 = this.apkPath;
        StringBuilder d = android.support.v4.media.a_2.d("ScannedApplication(appName=");
        d.append(str);
        d.append(", md5=");
        d.append(str2);
        d.append(", packageName=");
        d.append(str3);
        d.append(", status=");
        d.append(u);
        d.append(", score=");
        d.append(i);
        d.append(", virusName=");
        d.append(str4);
        d.append(", summary=");
        d.append(str5);
        d.append(", isStatic=");
        d.append(isStatic);
        d.append(", apkPath=");
        d.append(str6);
        d.append(')');
        return d.toString();
    }
}

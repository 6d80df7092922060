/*
 * One class per stage that a scan reports to its callback: start, progress, result lists, failure,
 * stop, finish and idle. The data-carrying kinds compare by field values, while Started, Stopped,
 * Finished and Idle keep Object's equals and offer one shared instance each, so callers should use
 * those instances and compare by identity.
 */
package antivirus;

import java.util.List;

import common.CommonUtils;

public abstract class ScanEvent {

    /**
     * Sent from ScanCallback.onScanStarted.
     */
    public static final class Started extends ScanEvent {
        public static final Started instance = new Started();
    }

    /**
     * One item reported partway through: current of total, the mapped item, and whether it came
     * from the installed-app pass; ScanCallback always sends false.
     */
    public static final class Progress extends ScanEvent {
        public final int current;
        public final int total;
        public final ScannedApplication result;
        public final boolean isInstalledApps;

        public Progress(int current, int total, ScannedApplication result, boolean isInstalledApps) {
            super();
            this.current = current;
            this.total = total;
            this.result = result;
            this.isInstalledApps = isInstalledApps;
        }

        /**
         * All four fields must match, with result compared by value through CommonUtils.areEqual.
         */
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Progress)) {
                return false;
            }
            Progress progress = (Progress) other;
            if (this.current != progress.current) {
                return false;
            }
            if (this.total != progress.total) {
                return false;
            }
            if (!CommonUtils.areEqual(this.result, progress.result)) {
                return false;
            }
            if (this.isInstalledApps != progress.isInstalledApps) {
                return false;
            }
            return true;
        }

        /**
         * Fields fold in with multiplier 31: current 1, total 2, result hash 5 and flag true give
         * ((1*31+2)*31+5)*31+1 = 31869. A null result makes this throw a NullPointerException.
         */
        public final int hashCode() {
            return (this.result.hashCode() + ((this.current * 31 + this.total) * 31)) * 31
                    + (this.isInstalledApps ? 1 : 0);
        }

        public final String toString() {
            int i = this.current;
            int i2 = this.total;
            ScannedApplication scannedApplication = this.result;
            boolean z = this.isInstalledApps;
            StringBuilder d = android.support.v4.media.a_2.d("Progress(current=");
            d.append(i);
            d.append(", total=");
            d.append(i2);
            d.append(", result=");
            d.append(scannedApplication);
            d.append(", isInstalledApps=");
            d.append(z);
            d.append(')');
            return d.toString();
        }
    }

    /**
     * The full list sent when results arrive; ScanCallback builds it from the manager's apps
     * followed by its files. Equality and hash come from the list alone.
     */
    public static final class Result extends ScanEvent {
        public final List<ScannedApplication> results;

        public Result(List<ScannedApplication> results) {
            super();
            this.results = results;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Result)) {
                return false;
            }
            return CommonUtils.areEqual(this.results, ((Result) other).results);
        }

        public final int hashCode() {
            return this.results.hashCode();
        }

        public final String toString() {
            return com.google.android.gms.internal.ads.a_2.e(
                    android.support.v4.media.a_2.d("Result(results="), this.results, ')');
        }
    }

    /**
     * Same shape as Result but a separate type, so a Result and an InstalledAppsResult holding
     * equal lists are never equal.
     */
    public static final class InstalledAppsResult extends ScanEvent {
        public final List<ScannedApplication> results;

        public InstalledAppsResult(List<ScannedApplication> results) {
            super();
            this.results = results;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof InstalledAppsResult)) {
                return false;
            }
            return CommonUtils.areEqual(this.results, ((InstalledAppsResult) other).results);
        }

        public final int hashCode() {
            return this.results.hashCode();
        }

        public final String toString() {
            return com.google.android.gms.internal.ads.a_2.e(
                    android.support.v4.media.a_2.d("InstalledAppsResult(results="), this.results, ')');
        }
    }

    /**
     * Carries the error text; toString labels it "Error" rather than "Failure".
     */
    public static final class Failure extends ScanEvent {
        public final String message;

        public Failure(String message) {
            super();
            CommonUtils.checkNotNullParameter(message, "message");
            this.message = message;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Failure)) {
                return false;
            }
            return CommonUtils.areEqual(this.message, ((Failure) other).message);
        }

        public final int hashCode() {
            return this.message.hashCode();
        }

        public final String toString() {
            return androidx.activity.e_2.appendChar(
                    android.support.v4.media.a_2.d("Error(message="), this.message, ')');
        }
    }

    /**
     * Sent by FindStorageFilesLambda when it runs.
     */
    public static final class Stopped extends ScanEvent {
        public static final Stopped instance = new Stopped();
    }

    /**
     * Sent by ScanCallback.onScanFinished right after it updates the manager's lastScanTime.
     */
    public static final class Finished extends ScanEvent {
        public static final Finished instance = new Finished();
    }

    public static final class Idle extends ScanEvent {
        public static final Idle instance = new Idle();
    }
}

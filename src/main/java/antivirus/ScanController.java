/*
 * Read and cancel operations for a running job, with state and result returned as untyped Object.
 * CleanupResult is a plain value pairing treated and removed counts.
 */
package antivirus;

public interface ScanController {
    Object getState();

    Object getResult();

    int getProgress();

    int getTotal();

    void cancel();

    /**
     * Equal when both counts match; hashCode is treatedCount*31+removedCount, so 2 treated and 3
     * removed gives 65. toString labels the first count "treats".
     */
    public static final class CleanupResult {
        public final int treatedCount;
        public final int removedCount;

        public CleanupResult(int treatedCount, int removedCount) {
            this.treatedCount = treatedCount;
            this.removedCount = removedCount;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CleanupResult)) {
                return false;
            }
            CleanupResult cleanupResult = (CleanupResult) other;
            if (this.treatedCount != cleanupResult.treatedCount) {
                return false;
            }
            if (this.removedCount != cleanupResult.removedCount) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.treatedCount * 31 + this.removedCount;
        }

        public final String toString() {
            int treats = this.treatedCount;
            int removed = this.removedCount;
            StringBuilder d = android.support.v4.media.a_2.d("Result(treats=");
            d.append(treats);
            d.append(", removed=");
            d.append(removed);
            d.append(')');
            return d.toString();
        }
    }
}

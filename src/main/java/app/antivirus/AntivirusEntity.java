/*
 * Immutable value holding two counts, suspicious items and installed apps, with value semantics.
 * Two entities are equal only when both counts match, and the hash combines them as suspicious
 * times 31 plus installed.
 */
package app.antivirus;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AntivirusEntity {

    public final int numberSuspicious;

    public final int numberInstalledApps;

    public AntivirusEntity(int numberSuspicious, int numberInstalledApps) {
        this.numberSuspicious = numberSuspicious;
        this.numberInstalledApps = numberInstalledApps;
    }

    // Default-argument constructor: both counts start at zero.
    public AntivirusEntity(int numberSuspicious, int numberInstalledApps, int mask, DefaultConstructorMarker marker) {
        // The four arguments are ignored and both counts are set to zero.
        this.numberSuspicious = 0;
        this.numberInstalledApps = 0;
    }

    public AntivirusEntity() {
        // Goes through the constructor above, so the result is always (0, 0).
        this(0, 0, 3, null);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AntivirusEntity)) {
            return false;
        }
        AntivirusEntity antivirusEntity = (AntivirusEntity) other;
        if (this.numberSuspicious != antivirusEntity.numberSuspicious) {
            return false;
        }
        return this.numberInstalledApps == antivirusEntity.numberInstalledApps;
    }

    public int hashCode() {
        // For example, 2 suspicious out of 10 installed gives 2 * 31 + 10 = 72.
        return (this.numberSuspicious * 31) + this.numberInstalledApps;
    }

    public String toString() {
        return "AntivirusEntity(numberSuspicious=" + this.numberSuspicious + ", numberInstalledApps=" + this.numberInstalledApps + ')';
    }
}

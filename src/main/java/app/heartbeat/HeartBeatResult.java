/*
 * Value type for one user agent and its list of used dates, with equality against any
 * HeartBeatInfo that reports the same two values.
 */
package app.heartbeat;

import java.util.List;

public final class HeartBeatResult extends HeartBeatInfo {

    public final String userAgent;
    public final List<String> usedDates;

    public HeartBeatResult(final String userAgent, final List<String> usedDates) {
        // Only userAgent is checked; a null usedDates is kept and makes equals and hashCode throw.
        if (userAgent == null) {
            throw new NullPointerException("Null userAgent");
        }
        this.userAgent = userAgent;
        this.usedDates = usedDates;
    }

    @Override
    public final List<String> getUsedDates() {
        return this.usedDates;
    }

    @Override
    public final String getUserAgent() {
        return this.userAgent;
    }

    @Override
    public final String toString() {
        return "HeartBeatResult{userAgent=" + this.userAgent + ", usedDates=" + this.usedDates + "}";
    }

    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof HeartBeatInfo) {
            final HeartBeatInfo hBInfo = (HeartBeatInfo) obj;
            if (!this.userAgent.equals(hBInfo.getUserAgent())) {
                return false;
            }
            if (!this.usedDates.equals(hBInfo.getUsedDates())) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Combines both hashes as ((agent ^ 1000003) * 1000003) ^ dates, so objects that are equal
        // by the rule above hash alike.
        return (((this.userAgent.hashCode() ^ 1000003) * 1000003)
                ^ this.usedDates.hashCode());
    }
}

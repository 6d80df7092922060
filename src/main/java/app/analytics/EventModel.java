/*
 * Value describing one analytics event: a name, three delivery flags and a mutable parameter map.
 * equals and hashCode compare only the name and flags. withParam fills the map in place and
 * returns the same object, so calls can chain.
 */
package app.analytics;

import java.util.LinkedHashMap;

import w4.a0_2;

public final class EventModel {
    public final String eventName;
    public final boolean enableAmplitude;
    public final boolean outOfSession;
    public final boolean forceTrack;
    /**
     * Insertion-ordered, so parameters keep the order they were added in; writing a key again
     * replaces its value without moving it.
     */
    public final LinkedHashMap params;

    /**
     * Each set bit of i discards its argument: 2 for enableAmplitude, 4 for outOfSession, 8 for
     * forceTrack, while bit 1 is not read. For example, mask 4 with true, false, true keeps
     * enableAmplitude and forceTrack true.
     */
    public EventModel(String eventName, boolean enableAmplitude, boolean outOfSession, boolean forceTrack, int i) {
        // bits of i mark arguments left at their default (false)
        enableAmplitude = (i & 2) != 0 ? false : enableAmplitude;
        outOfSession = (i & 4) != 0 ? false : outOfSession;
        forceTrack = (i & 8) != 0 ? false : forceTrack;
        this.eventName = eventName;
        this.enableAmplitude = enableAmplitude;
        this.outOfSession = outOfSession;
        this.forceTrack = forceTrack;
        this.params = new LinkedHashMap();
    }

    /**
     * Mutates this instance, so on the shared constants of AnalyticsEvents the entry stays for
     * every later use of that event.
     */
    public final EventModel withParam(String str, Object obj) {
        a0_2.r(str, "key");
        this.params.put(str, obj);
        return this;
    }

    // The same in-place write under the name the limited offer's buy click uses.
    public final EventModel addParam(String key, String value) {
        return withParam(key, value);
    }

    /**
     * params are not compared, so two events with the same name and flags are equal whatever
     * parameters they carry.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventModel)) {
            return false;
        }
        EventModel eventModel = (EventModel) obj;
        if (!a0_2.f(this.eventName, eventModel.eventName)) {
            return false;
        }
        if (this.enableAmplitude != eventModel.enableAmplitude) {
            return false;
        }
        if (this.outOfSession != eventModel.outOfSession) {
            return false;
        }
        return this.forceTrack == eventModel.forceTrack;
    }

    /**
     * Folds the name hash and the three flags, each as 0 or 1, with factor 31; the z2 steps reduce
     * to forceTrack itself, so the last term is 1 only when forceTrack is true.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.eventName.hashCode() * 31;
        boolean z = this.enableAmplitude;
        boolean z2 = true;
        int i = (hashCode + (z ? 1 : 0)) * 31;
        boolean z3 = this.outOfSession;
        int i2 = (i + (z3 ? 1 : 0)) * 31;
        boolean z4 = this.forceTrack;
        if (!z4) {
            z2 = z4;
        }
        return i2 + (z2 ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = android.support.v4.media.a_2.d("EventModel(eventName=");
        sb.append(this.eventName);
        sb.append(", enableAmplitude=");
        sb.append(this.enableAmplitude);
        sb.append(", outOfSession=");
        sb.append(this.outOfSession);
        sb.append(", forceTrack=");
        return android.support.v4.media.a_2.c(sb, this.forceTrack, ')');
    }
}

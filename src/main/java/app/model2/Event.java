/*
 * Wraps a value meant to be acted on once: consume returns it the first time and null after,
 * setting hasBeenHandled, while getValue ignores the flag. The flag is part of equals and
 * hashCode, so an event's equality and hash change once it is consumed.
 */
package app.model2;

import w4.a0_2;

public class Event<T> {
    public final T content;
    public boolean hasBeenHandled;

    public Event(T t) {
        this.content = t;
    }

    /** The content, whether consumed or not. */
    public final T getValue() {
        return this.content;
    }

    /**
     * A null content returns null even on the first call, just as an already-handled event does.
     */
    public final T consume() {
        if (this.hasBeenHandled) {
            return null;
        }
        this.hasBeenHandled = true;
        return this.content;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Event)) {
            return false;
        }
        T t = this.content;
        Event event = (Event) obj;
        if (!a0_2.f(t, event.content)) {
            return false;
        }
        if (this.hasBeenHandled == event.hasBeenHandled) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int i;
        T t = this.content;
        int i2 = 0;
        if (t == null) {
            i = 0;
        } else {
            i = t.hashCode();
        }
        int i3 = i * 31;
        if (this.hasBeenHandled) {
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false; for example,
            // null content that is not yet handled hashes to 1237.
            i2 = 1231;
        } else {
            i2 = 1237;
        }
        return i3 + i2;
    }

    public final String toString() {
        StringBuilder d = android.support.v4.media.a_2.d("[hasBeenHandled=");
        d.append(this.hasBeenHandled);
        d.append(", content=");
        d.append(this.content);
        d.append(']');
        return d.toString();
    }
}

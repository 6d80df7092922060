/*
 * Holds a name and a size as immutable public fields; equals, hashCode and toString are all built
 * from just those two, so instances that agree on both act as one key in hash-based collections.
 */
package app.junk;

import w4.a0_2;

public final class JunkApk {

    public final String name;
    public final long size;

    public JunkApk(final String name, final long size) {
        a0_2.r(name, "name");
        this.name = name;
        this.size = size;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("JunkApk(name=");
        sb.append(this.name);
        sb.append(", size=");
        return com.google.android.gms.internal.ads.a_2.d(sb, this.size, ')');
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof JunkApk)) return false;
        final JunkApk junkApk = (JunkApk) other;
        return a0_2.f(this.name, junkApk.name) && this.size == junkApk.size;
    }

    @Override
    public final int hashCode() {
        // Calls name.hashCode() directly, so name must be non-null here; the result is the name
        // hash times 31 plus the size hash.
        return (this.name.hashCode() * 31) + Long.hashCode(this.size);
    }
}

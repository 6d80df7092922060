/*
 * Keeps a name and a size as immutable fields; equality, hashing and the printed form all depend
 * on exactly those two values and nothing else.
 */
package app.junk;

import w4.a0_2;

public final class JunkLog {

    public final String name;
    public final long size;

    public JunkLog(final String name, final long size) {
        a0_2.r(name, "name");
        this.name = name;
        this.size = size;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("JunkLog(name=");
        sb.append(this.name);
        sb.append(", size=");
        return com.google.android.gms.internal.ads.a_2.d(sb, this.size, ')');
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof JunkLog)) return false;
        final JunkLog junkLog = (JunkLog) other;
        return a0_2.f(this.name, junkLog.name) && this.size == junkLog.size;
    }

    @Override
    public final int hashCode() {
        // name.hashCode() is called directly, so a non-null name is required; the size hash is
        // added after multiplying the name hash by 31.
        return (this.name.hashCode() * 31) + Long.hashCode(this.size);
    }
}

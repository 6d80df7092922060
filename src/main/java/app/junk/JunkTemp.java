/*
 * Records a name with a size as immutable fields, and compares, hashes and prints instances using
 * only those two fields, so equal pairs collide in sets and maps.
 */
package app.junk;

import w4.a0_2;

public final class JunkTemp {

    public final String name;
    public final long size;

    public JunkTemp(final String name, final long size) {
        a0_2.r(name, "name");
        this.name = name;
        this.size = size;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof JunkTemp)) return false;
        final JunkTemp junkTemp = (JunkTemp) other;
        return a0_2.f(this.name, junkTemp.name) && this.size == junkTemp.size;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null name because name.hashCode() is called without a guard; the name
        // hash is scaled by 31 before the size hash is added.
        return (this.name.hashCode() * 31) + Long.hashCode(this.size);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("JunkTemp(name=");
        sb.append(this.name);
        sb.append(", size=");
        return com.google.android.gms.internal.ads.a_2.d(sb, this.size, ')');
    }
}

/*
 * Holds a package id, an icon, a name and a size as immutable fields; equals, hashCode and
 * toString all cover the four fields, so two entries that differ only in icon count as distinct.
 */
package app.junk;

import android.graphics.drawable.Drawable;

import w4.a0_2;

public final class JunkCache {

    public final String pkg;
    /**
     * Stored without any check, yet hashCode calls its hashCode directly, so icon must be non-null
     * before an instance is hashed.
     */
    public final Drawable icon;
    public final String name;
    public final long size;

    public JunkCache(final String pkg, final Drawable icon, final String name, final long size) {
        a0_2.r(pkg, "pkg");
        a0_2.r(name, "name");
        this.pkg = pkg;
        this.icon = icon;
        this.name = name;
        this.size = size;
    }

    @Override
    public final int hashCode() {
        // Combines pkg and icon as (icon hash + pkg hash × 31) × 31, passes that with name to
        // b_2.d, then adds the size hash; field order changes the result.
        return android.support.v4.media.session.b_2.d(this.name, ((this.icon.hashCode() + (this.pkg.hashCode() * 31)) * 31), 31) + Long.hashCode(this.size);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof JunkCache)) return false;
        final JunkCache that = (JunkCache) other;
        return a0_2.f(this.pkg, that.pkg) && a0_2.f(this.icon, that.icon) && a0_2.f(this.name, that.name) && this.size == that.size;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("JunkCache(pkg=");
        sb.append(this.pkg);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", size=");
        return com.google.android.gms.internal.ads.a_2.d(sb, this.size, ')');
    }
}

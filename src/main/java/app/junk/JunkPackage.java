/*
 * Holds a package id, icon, name, size and an optional last-used time as immutable fields, with
 * equals, hashCode and toString covering all five; unlike the other junk entries, toString appends
 * every field inline.
 */
package app.junk;

import android.graphics.drawable.Drawable;

import w4.a0_2;

public final class JunkPackage {

    public final String pkg;
    public final Drawable icon;
    public final String name;
    public final long size;
    /**
     * May be null; hashCode then contributes 0 for it, and toString prints it as null.
     */
    public final Long lastTimeUsed;

    public JunkPackage(final String pkg, final Drawable icon, final String name, final long size, final Long lastTimeUsed) {
        a0_2.r(pkg, "pkg");
        a0_2.r(name, "name");
        this.pkg = pkg;
        this.icon = icon;
        this.name = name;
        this.size = size;
        this.lastTimeUsed = lastTimeUsed;
    }

    @Override
    public final int hashCode() {
        // Uses the same pkg, icon and name combination as JunkCache, adds the size hash, then
        // multiplies by 31 before lastTimeUsed is added; icon must be non-null since its hashCode
        // is called directly.
        int hashCode = (Long.hashCode(this.size) + android.support.v4.media.session.b_2.d(this.name, ((this.icon.hashCode() + (this.pkg.hashCode() * 31)) * 31), 31)) * 31;
        final Long l = this.lastTimeUsed;
        return hashCode + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof JunkPackage)) return false;
        final JunkPackage that = (JunkPackage) other;
        return a0_2.f(this.pkg, that.pkg) && a0_2.f(this.icon, that.icon) && a0_2.f(this.name, that.name) && this.size == that.size && a0_2.f(this.lastTimeUsed, that.lastTimeUsed);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("JunkPackage(pkg=");
        sb.append(this.pkg);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", lastTimeUsed=");
        sb.append(this.lastTimeUsed);
        sb.append(')');
        return sb.toString();
    }
}

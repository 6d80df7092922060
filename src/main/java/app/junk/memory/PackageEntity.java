/*
 * Immutable description of one package: its package name, icon, label, size and optional last-use
 * time, plus a selection flag. equals and hashCode both cover the same six fields, so two entities
 * match only when every field agrees, and equal entities hash alike.
 */
package app.junk.memory;

import android.graphics.drawable.Drawable;

import w4.a0_2;

public final class PackageEntity {
    public final long  size;
    public final Long lastTimeUsed;
    public final Drawable icon;
    public final String name;
    public final String pkg;
    public final boolean isSelect;


    /**
     * Multiplies the running result by 31 before adding each field in the order pkg, icon, name,
     * size, isSelect, lastTimeUsed. pkg, icon and name are dereferenced with no null test, so this
     * relies on them being non-null.
     */
    @Override public final int hashCode() {
      int result = pkg.hashCode();
      result = (result * 31) + icon.hashCode();
      result = (result * 31) + name.hashCode();
      // Long.hashCode XORs the high and low 32 bits, so a size of 5 contributes 5.
      result = (result * 31) + Long.hashCode(size);
      result = (result * 31) + (isSelect ? 1 : 0);
      // A missing last-use time contributes 0 instead of throwing.
      return (result * 31) + (lastTimeUsed == null ? 0 : lastTimeUsed.hashCode());
    }

    @Override public final String toString() {
      StringBuilder sb = android.support.v4.media.a_2.d("PackageEntity(pkg=");
      sb.append(pkg);
      sb.append(", icon=");
      sb.append(icon);
      sb.append(", name=");
      sb.append(name);
      sb.append(", size=");
      sb.append(size);
      sb.append(", isSelect=");
      sb.append(isSelect);
      sb.append(", lastTimeUsed=");
      sb.append(lastTimeUsed);
      sb.append(')');
      return sb.toString();
    }

    public PackageEntity(String pkg, Drawable icon, String name, long size, Long lastTimeUsed) {
        a0_2.r(pkg, "pkg");
        a0_2.r(icon, "icon");
        a0_2.r(name, "name");
        this.pkg = pkg;
        this.icon = icon;
        this.name = name;
        this.size = size;
        // Every new entity starts selected, and because the field is final it stays true for the
        // object's lifetime.
        this.isSelect = true;
        this.lastTimeUsed =lastTimeUsed;
    }

    /**
     * Checks fields in the same order as hashCode and returns false at the first one that differs,
     * starting with pkg.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PackageEntity)) {
            return false;
        }
        PackageEntity thisPackageEntity = (PackageEntity) other;
        if (!a0_2.f(this.pkg, thisPackageEntity.pkg)) {
            return false;
        }
        if (!a0_2.f(this.icon, thisPackageEntity.icon)) {
            return false;
        }
        if (!a0_2.f(this.name, thisPackageEntity.name)) {
            return false;
        }
        // size and isSelect are primitives, so they are compared directly with != rather than
        // through a0_2.f.
        if (this.size != thisPackageEntity.size) {
            return false;
        }
        if (this.isSelect != thisPackageEntity.isSelect) {
            return false;
        }
        if (!a0_2.f(this.lastTimeUsed, thisPackageEntity.lastTimeUsed)) {
            return false;
        }
        return true;
    }
}

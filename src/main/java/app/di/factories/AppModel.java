/*
 * Holds one app's data: package name, icon, label, preformatted size text, raw byte size and a
 * mutable selection flag. Equality and hashing cover every field, the selection flag included.
 * Changing selection through setChecked therefore changes both, so an instance must not have its
 * selection changed while it sits in a hash-based set or map as a key.
 */
package app.di.factories;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class AppModel {
    /**
     * The only mutable field; it is public, so it can be set directly as well as through
     * setChecked.
     */
    public boolean selected;
    public final String packageName;
    public final Drawable icon;
    public final String label;
    public final String sizeText;
    public final long sizeBytes;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppModel)) return false;
        AppModel appModel = (AppModel) other;
        if (!Intrinsics.areEqual(packageName, appModel.packageName)) return false;
        if (!Intrinsics.areEqual(icon, appModel.icon)) return false;
        if (!Intrinsics.areEqual(label, appModel.label)) return false;
        if (!Intrinsics.areEqual(sizeText, appModel.sizeText)) return false;
        if (sizeBytes != appModel.sizeBytes) return false;
        return selected == appModel.selected;
    }

    @Override
    public int hashCode() {
        // packageName and icon are dereferenced without null checks here because the constructor
        // rejects nulls for both.
        int hash = packageName.hashCode() * 31;
        hash = (icon.hashCode() + hash) * 31;
        hash = android.support.v4.media.session.b_2.d(label, hash, 31);
        hash = android.support.v4.media.session.b_2.d(sizeText, hash, 31);
        // The long is folded into an int by xoring its high and low halves. For example,
        // 0x1_0000_0005 gives 1 ^ 5 = 4. The flag then adds 1 or 0 as the last step.
        return (hash + (int) (sizeBytes ^ (sizeBytes >>> 32))) * 31 + (selected ? 1 : 0);
    }

    @Override
    public String toString() {
        // Output labels follow the constructor parameter names (pkg, name, size, sizeLong,
        // isSelect), not the field names.
        return android.support.v4.media.a_2.c(android.support.v4.media.a_2.d("AppModel(pkg=").append(packageName)
                .append(", icon=").append(icon).append(", name=").append(label).append(", size=").append(sizeText)
                .append(", sizeLong=").append(sizeBytes).append(", isSelect="), selected, ')');
    }

    /**
     * pkg, icon and name throw if null. size is not checked, so sizeText may be null, which equals
     * tolerates through areEqual.
     */
    public AppModel(String pkg, Drawable icon, String name, String size, long sizeLong, boolean isSelect) {
        Intrinsics.checkNotNullParameter(pkg, "pkg");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(name, "name");
        this.packageName = pkg;
        this.icon = icon;
        this.label = name;
        this.sizeText = size;
        this.sizeBytes = sizeLong;
        this.selected = isSelect;
    }

    // The junk scan renderers call the selection "checked".
    public boolean isChecked() {
        return selected;
    }

    public void setChecked(boolean checked) {
        this.selected = checked;
    }
}

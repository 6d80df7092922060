/*
 * Immutable value type pairing a name with a long size and a selected flag. Equality, hashing and
 * the text form all cover the same three fields, so two entries with equal fields compare equal
 * and hash alike.
 */
package app.apk;

import kotlin.jvm.internal.Intrinsics;

public final class ApkEntity {
    public final String name;
    public final long size;
    public final boolean isSelected;

    public ApkEntity(String name, long size) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.size = size;
        // The flag is final and set only here, so every instance carries true.
        this.isSelected = true;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ApkEntity)) {
            return false;
        } else {
            ApkEntity otherEntity = (ApkEntity)other;
            if (!Intrinsics.areEqual(this.name, otherEntity.name)) {
                return false;
            } else if (this.size != otherEntity.size) {
                return false;
            } else {
                return this.isSelected == otherEntity.isSelected;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash is built data-class style: the name's hash times 31, plus the size folded to an
        // int by XOR of its high and low halves, all times 31, plus 1 or 0 for the flag. For
        // example, size 5 folds to 5 because its high bits are zero.
        int result = this.name.hashCode() * 31;
        long size = this.size;
        int selected = this.isSelected ? 1 : 0;
        return (result + (int) (size ^ size >>> 32)) * 31 + (selected != 0 ? 1 : selected);
    }

    @Override
    public String toString() {
        return "ApkEntity(name=" + this.name + ", size=" + this.size + ", isSelect=" + this.isSelected + ')';
    }

}

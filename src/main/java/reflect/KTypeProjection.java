/*
 * Value holding a variance code and an optional type, with equality, hashing and a text form.
 * Variance 0 prints as a star. Other codes pass through ActionStateMapper.ordinalOf and the
 * WhenMappings table, which choose a plain, in or out rendering. Equality compares both fields,
 * with null types treated as equal.
 */
package reflect;

import kotlin.NoWhenBranchMatchedException;

import mapping.ActionStateMapper;

import kotlin.jvm.internal.Intrinsics;

public final class KTypeProjection {

    // 0 stands for a star projection
    public final int variance;

    public final KType type;

    /**
     * Only constructor, so every instance made here is a star projection with no type.
     */
    public KTypeProjection() {
        this.variance = 0;
        this.type = null;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KTypeProjection)) {
            return false;
        }
        KTypeProjection kTypeProjection = (KTypeProjection) obj;
        if (this.variance != kTypeProjection.variance) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, kTypeProjection.type)) {
            return false;
        }
        return true;
    }

    public String toString() {
        String str;
        int i = this.variance;
        if (i == 0) {
            return "*";
        }
        // Table entry i holds case i+1: ordinal 0 prints the type alone, 1 prints "in " before it,
        // 2 prints "out " before it.
        switch (WhenMappings.switchMapping[ActionStateMapper.ordinalOf(i)]) {
            case 1:
                // String.valueOf renders a null type as "null" rather than throwing.
                str = String.valueOf(this.type);
                break;
            case 2:
                str = "in " + this.type;
                break;
            case 3:
                str = "out " + this.type;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return str;
    }

    public int hashCode() {
        int i = this.variance;
        // A star projection hashes to 0, because both the variance part and the null type add 0.
        int hashCode = (i == 0 ? 0 : ActionStateMapper.ordinalOf(i)) * 31;
        KType kType = this.type;
        return hashCode + (kType != null ? kType.hashCode() : 0);
    }

    public static final class WhenMappings {
        public static final int[] switchMapping;

        static {
            // Any entries past index 2, if the mapper returns more values, stay 0 and reach the
            // default branch, which throws.
            int[] mapping = new int[ActionStateMapper.values(3).length];
            mapping[0] = 1;
            mapping[1] = 2;
            mapping[2] = 3;
            switchMapping = mapping;
        }
    }
}

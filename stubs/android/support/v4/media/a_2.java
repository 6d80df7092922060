// Stands in for android.support.v4.media.a_2, an R8 outline class (not android.support): the
// StringBuilder steps of data-class toString(), the null check and names of R8-unboxed enums
// (an unboxed enum value is its ordinal + 1, 0 being null; the constant names are gone).
package android.support.v4.media;

import kotlin.jvm.internal.Intrinsics;

public final class a_2 {
    public static String c(StringBuilder builder, boolean value, char end) { return builder.append(value).append(end).toString(); }
    public static StringBuilder d(String start) { return new StringBuilder(start); }
    public static void e(int value, String name) { if (value == 0) Intrinsics.checkNotNullParameter(null, name); }
    public static String g(int value) { return value == 0 ? "null" : String.valueOf(value); }
    public static String h(int value) { return value == 0 ? "null" : String.valueOf(value); }
}

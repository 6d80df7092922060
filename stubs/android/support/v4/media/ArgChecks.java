// Stands in for android.support.v4.media.ArgChecks, the R8 outline a_2.e under a descriptive
// name: the null check of an R8-unboxed enum value (0 being null).
package android.support.v4.media;

public final class ArgChecks {
    public static void checkValue(int value, String name) { a_2.e(value, name); }
}

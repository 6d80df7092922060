// Stands in for androidx.appcompat.widget.c0_2 (imported from here), an R8 enum-unboxing helper (not appcompat): the
// values of the unboxed rating-option enum (11 options, each value its ordinal + 1) and the names
// of unboxed enum values in toString() (0 being null; the constant names are gone).
package t;

public final class c0_2 {
    public static int[] b() { return new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11}; }
    public static String p(int value) { return value == 0 ? "null" : String.valueOf(value); }
    public static String q(int value) { return value == 0 ? "null" : String.valueOf(value); }
    public static String s(int value) { return value == 0 ? "null" : String.valueOf(value); }
}

// Stands in for t.g_2, R8's shared enum-unboxing utility: an unboxed enum value is its ordinal + 1.
package t;

public final class g_2 {
    public static int b(int value) { return value - 1; }
    public static int[] c(int size) { int[] values = new int[size]; for (int i = 0; i < size; i++) values[i] = i + 1; return values; }
}

// Stands in for w4.Intrinsics, an R8-merged static holder under a descriptive name:
// kotlin.jvm.internal.Intrinsics plus CollectionsKt.arrayListOf (U) and throwIndexOverflow.
package w4;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class Intrinsics {
    public static boolean areEqual(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }
    public static void checkNotNullExpressionValue(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void checkNotNullParameter(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
    @SafeVarargs
    public static <T> ArrayList<T> U(T... elements) { return CollectionsKt.arrayListOf(elements); }
    public static void throwIndexOverflow() { CollectionsKt.throwIndexOverflow(); }
}

// Stands in for util.RuntimeUtils, an R8-merged static holder under a descriptive name: kotlin.jvm.internal.Intrinsics plus CollectionsKt.mutableListOf.
package util;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RuntimeUtils {
    public static void checkNotNullExpressionValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void checkNotNullParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }
    @SafeVarargs
    public static <T> List<T> mutableListOf(T... elements) { return CollectionsKt.mutableListOf(elements); }
}

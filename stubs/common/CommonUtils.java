// Stands in for common.CommonUtils, an R8-merged static holder under a descriptive name: kotlin.jvm.internal.Intrinsics.
package common;

import kotlin.jvm.internal.Intrinsics;

public final class CommonUtils {
    public static boolean areEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }
    public static void checkNotNullParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }
}

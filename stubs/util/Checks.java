// Stands in for util.Checks, an R8-merged static holder under a descriptive name:
// kotlin.jvm.internal.Intrinsics (checkNotNull here takes parameter names).
package util;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    public static boolean areEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }
    public static void checkNotNull(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }
}

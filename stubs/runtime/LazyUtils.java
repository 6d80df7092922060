// Stands in for the R8-merged helpers that the code calls as runtime.LazyUtils: kotlin's lazy().
package runtime;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class LazyUtils {

    private LazyUtils() {
    }

    // lazy(mode, initializer); the mode comes as R8 unboxed it: 1 SYNCHRONIZED, 2 PUBLICATION, 3 NONE
    public static <T> Lazy<T> lazy(int mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.values()[mode - 1], initializer);
    }
}

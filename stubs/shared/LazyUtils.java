// Stands in for the R8-merged helpers that the code calls as shared.LazyUtils: kotlin's lazy().
package shared;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyUtils {

    private LazyUtils() {
    }

    // lazy(initializer)
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}

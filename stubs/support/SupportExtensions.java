// Stands in for the R8-merged helpers that the code calls as support.SupportExtensions: kotlin's lazy() and androidx.lifecycle's lifecycleScope.
package support;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class SupportExtensions {

    private SupportExtensions() {
    }

    // lazy(mode, initializer); the mode comes as R8 unboxed it: 1 SYNCHRONIZED, 2 PUBLICATION, 3 NONE
    public static <T> Lazy<T> lazy(int mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.values()[mode - 1], initializer);
    }

    // LifecycleOwner.lifecycleScope
    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}

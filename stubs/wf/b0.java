// Stands in for wf.b0, an R8-merged static holder: kotlin.LazyKt and lifecycle-runtime-ktx's
// LifecycleOwnerKt. t takes the LazyThreadSafetyMode as R8's unboxed int (ordinal + 1).
package wf;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class b0 {
    public static <T> Lazy<T> t(int mode, Function0<? extends T> initializer) { return LazyKt.lazy(LazyThreadSafetyMode.values()[mode - 1], initializer); }
    public static <T> Lazy<T> u(Function0<? extends T> initializer) { return LazyKt.lazy(initializer); }
    public static LifecycleCoroutineScope q(LifecycleOwner owner) { return LifecycleOwnerKt.getLifecycleScope(owner); }
}

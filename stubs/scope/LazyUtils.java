// Stands in for the R8-merged helpers that the code calls as scope.LazyUtils: androidx.lifecycle's lifecycleScope.
package scope;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class LazyUtils {

    private LazyUtils() {
    }

    // LifecycleOwner.lifecycleScope
    public static LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}

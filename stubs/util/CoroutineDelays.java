// Stands in for a renamed holder of R8-merged library statics; what remains is Kotlin's progression
// outline, whose stdlib function is internal and so not callable from the Kotlin caller.
package util;

import kotlin.internal.ProgressionUtilKt;

public final class CoroutineDelays {

    private CoroutineDelays() {
    }

    // The last value of start downTo 0 step -step (Kotlin's progression outline).
    public static long offsetBy(long start, long step) {
        return ProgressionUtilKt.getProgressionLastElement(start, 0L, step);
    }
}

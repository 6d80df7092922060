// Stands in for runtime.Intrinsics, an R8-merged static holder under a descriptive name; what
// remains is what VpnStateController calls beside its debug log: kotlin.jvm.internal.Intrinsics'
// areEqual, checkNotNullParameter and stringPlus, plus the debug-log call.
package runtime;

import android.util.Log;

public final class Intrinsics {
    public static boolean areEqual(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }
    public static void checkNotNullParameter(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
    public static String stringPlus(String first, Object second) { return kotlin.jvm.internal.Intrinsics.stringPlus(first, second); }
    public static void logDebug(String message, Object... args) { Log.d("VpnStateController", args.length == 0 ? message : String.format(message, args)); }
}

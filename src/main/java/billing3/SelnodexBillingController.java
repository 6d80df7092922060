/*
 * Billing controller that activates the billing SDK when constructed and sends restore to the
 * SDK's purchase restore call.
 */
package billing3;

import android.content.Context;

import com.selnodex.Selnodex;

import kotlin.jvm.internal.Intrinsics;

public final class SelnodexBillingController extends BillingController {
    public SelnodexBillingController(Context context, String sdkKey, String userId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkKey, "sdkKey");
        Intrinsics.checkNotNullParameter(userId, "userId");
        // Runs in every constructor call, so each new controller activates the SDK again.
        Selnodex.activate(context, sdkKey, userId, true);
    }

    @Override
    public final void restore(String str) {
        // The argument is not read; results go to the shared RestoreCallback.
        Selnodex.restorePurchases(RestoreCallback.INSTANCE);
    }
}

// Stand-in for the Selnodex purchase SDK's com.selnodex.Selnodex: talks to no server; a restore finds
// a purchaser with no entitlements and no purchase history, answered on the main looper.
package com.selnodex;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.selnodex.errors.SelnodexError;
import com.selnodex.models.PurchaserInfoModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class Selnodex {
    private static volatile boolean activated;

    private Selnodex() {
    }

    public static void activate(Context context, String sdkKey, String userId, boolean observerMode) {
        activated = true;
    }

    public static void restorePurchases(Function3<? super PurchaserInfoModel, ? super List<?>, ? super SelnodexError, Unit> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activated) {
                callback.invoke(new PurchaserInfoModel(), new ArrayList<>(), null);
            } else {
                callback.invoke(null, null, new SelnodexError("Selnodex is not activated"));
            }
        });
    }
}

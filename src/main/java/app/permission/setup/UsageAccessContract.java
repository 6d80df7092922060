/*
 * Activity-result contract that opens the system usage-access settings list.
 */
package app.permission.setup;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.contract.ActivityResultContract;

public final class UsageAccessContract extends ActivityResultContract {
    @Override
    public final Intent createIntent(Context context, Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "input");
        // The package name input is only null-checked and does not reach the intent.
        return new Intent("android.settings.USAGE_ACCESS_SETTINGS");
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // Always returns -1 whatever comes back.
        return -1;
    }
}

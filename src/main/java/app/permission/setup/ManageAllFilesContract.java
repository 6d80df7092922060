/*
 * Activity-result contract that takes an app package name and opens the system screen for granting
 * that app access to all files. If no activity handles the per-app screen, it returns the general
 * all-files screen instead.
 */
package app.permission.setup;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.Arrays;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.contract.ActivityResultContract;

public final class ManageAllFilesContract extends ActivityResultContract {
    @Override
    public final Intent createIntent(Context context, Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "input");
        String action = "android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION";
        Intent intent = new Intent(action);
        PackageManager packageManager = context.getPackageManager();
        String fmt = "package:%s";
        Object[] args = {str};
        // For an input of com.example.app the data URI string becomes package:com.example.app,
        // which points the settings screen at that one app.
        String data = String.format(fmt, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(data, "format(format, *args)");
        intent.setData(Uri.parse(data));
        // 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only activities that accept default
        // intents count as able to handle this one.
        ResolveInfo resolveActivity = packageManager.resolveActivity(intent, 65536);
        Objects.toString(resolveActivity);
        // Fall back to the general all-files settings screen when no activity handles the per-app one
        if (resolveActivity == null) {
            return new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
        }
        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // Returns -1 whatever the result code or returned intent.
        return -1;
    }
}

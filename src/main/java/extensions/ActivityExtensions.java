package extensions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import app.model2.ShareInfo;

import kotlin.jvm.functions.Function0;

/**
 * Activity helpers used by the share lambdas of app.model2: a confirm dialog and a plain-text share.
 */
public final class ActivityExtensions {

    private ActivityExtensions() {
    }

    /**
     * Shows a dialog labelled with title; its OK button runs onConfirm, Cancel just closes it.
     */
    public static void showDialog(Activity activity, String title, Function0<?> onConfirm) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onConfirm.invoke())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Sends info.text (with info.title as subject) through the system share chooser.
     */
    public static void share(Activity activity, ShareInfo info) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, info.title);
        intent.putExtra(Intent.EXTRA_TEXT, info.text);
        try {
            activity.startActivity(Intent.createChooser(intent, info.title));
        } catch (ActivityNotFoundException ignored) {
            // No app on the device can share text.
        }
    }
}

/*
 * A single shared dialog dismiss listener whose onDismiss ignores the dialog and does nothing.
 */
package di2;

import android.content.DialogInterface;

public final class NoOpDismissListener implements DialogInterface.OnDismissListener {
    public static final NoOpDismissListener INSTANCE = new NoOpDismissListener();

    @Override
    public final void onDismiss(DialogInterface di) {
    }
}

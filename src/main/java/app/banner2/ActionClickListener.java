/*
 * A dialog button listener whose action depends on mode: mode 0 runs the stored Function0, and any
 * other mode starts the system VPN settings screen from the stored Activity.
 */
package app.banner2;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import kotlin.jvm.functions.Function0;
import w4.a0_2;

public final class ActionClickListener implements DialogInterface.OnClickListener {

    public final int mode;

    public final Object target;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and the pressed button index are ignored, so mode alone decides the action
        // and one listener type can back different buttons.
        switch (this.mode) {
            case 0: {
                Function0 handleClose = (Function0)this.target;
                a0_2.r(handleClose, "$handleClose");
                handleClose.invoke();
                return;
            }
            default:
                Activity activity = (Activity)this.target;
                a0_2.r(activity, "$this_showNoVpnPermissionDialog");
                activity.startActivity(new Intent("android.settings.VPN_SETTINGS"));
        }
    }

    /**
     * The type of target must match mode: a Function0 for 0, an Activity otherwise. If they don't
     * match, onClick throws ClassCastException.
     */
    public ActionClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}

/*
 * Click listener shared by two buttons on the allow-access permission screen, with the
 * constructor's mode choosing the action. Both actions go through the fragment's
 * AllowAccessViewModel, so the screen's reaction happens later in PermissionObserver, not here.
 */
package app.permission.setup;

import android.view.View;

import com.ixlaro.permission.PermissionAllowAccessFragment;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionClickListener implements View.OnClickListener {
    /**
     * Mode 0 dismisses, and any other value starts the access flow.
     */
    public final int mode;
    public final PermissionAllowAccessFragment fragment;

    public PermissionClickListener(PermissionAllowAccessFragment permissionAllowAccessFragment, int mode) {
        this.mode = mode;
        this.fragment = permissionAllowAccessFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                PermissionAllowAccessFragment permissionAllowAccessFragment = this.fragment;
                KProperty<Object>[] properties = PermissionAllowAccessFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(permissionAllowAccessFragment, "this$0");
                // Posting Dismiss to actions makes PermissionObserver mode 0 open the usage-access
                // settings, so dismissing still leads to a settings screen.
                permissionAllowAccessFragment.getViewModel().actions.setValue(AllowAccessViewModel.Action.Dismiss.instance);
                return;
            default:
                PermissionAllowAccessFragment permissionAllowAccessFragment2 = this.fragment;
                KProperty<Object>[] properties2 = PermissionAllowAccessFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(permissionAllowAccessFragment2, "this$0");
                // emitStartAction decides which action to emit, so the request path is chosen in
                // the view model.
                permissionAllowAccessFragment2.getViewModel().emitStartAction();
                return;
        }
    }
}

/*
 * Holds a permission dialog's FrameLayout root and five child views. bind fills them with plain
 * findViewById lookups and does not check for missing views.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import fast.safe.guard.vpn.R;

/**
 * Binding of dialog_permission_allow_access.
 */
public final class DialogPermissionAllowAccessBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LinearLayout dialogPermission;
    public final ImageView btnClose;
    public final TextView tvMsg;
    public final MaterialButton btnAllow;
    public final MaterialButton btnRetry;

    public DialogPermissionAllowAccessBinding(FrameLayout rootView, LinearLayout dialogPermission, ImageView btnClose, TextView tvMsg, MaterialButton btnAllow, MaterialButton btnRetry) {
        this.rootView = rootView;
        this.dialogPermission = dialogPermission;
        this.btnClose = btnClose;
        this.tvMsg = tvMsg;
        this.btnAllow = btnAllow;
        this.btnRetry = btnRetry;
    }

    /**
     * Each findViewById result goes straight into the constructor, so an id absent from the layout
     * leaves its field null rather than throwing. The cast of view to FrameLayout throws if the
     * root is another type. The ids use underscores, for example R.id.btn_close for btnClose.
     */
    public static DialogPermissionAllowAccessBinding bind(View view) {
        return new DialogPermissionAllowAccessBinding((FrameLayout) view,
                view.findViewById(R.id.dialog_permission), view.findViewById(R.id.btn_close),
                view.findViewById(R.id.tv_msg), view.findViewById(R.id.btn_allow),
                view.findViewById(R.id.btn_retry));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}

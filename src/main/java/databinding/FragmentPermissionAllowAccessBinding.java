/*
 * Keeps the permission screen's views: the access and lite-mode buttons and two text views. The
 * root is taken from the access button's parent and returned by getRoot.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of fragment_permission_allow_access.
 */
public final class FragmentPermissionAllowAccessBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnAccess;
    public final MaterialButton btnLiteMode;
    public final TextView tv1;
    public final TextView tvJustification;

    public FragmentPermissionAllowAccessBinding(MaterialButton btnAccess, MaterialButton btnLiteMode, TextView tv1, TextView tvJustification) {
        // btnAccess must be a direct child of the root ConstraintLayout when this runs. A detached
        // button gives a null root.
        this.rootView = (ConstraintLayout) btnAccess.getParent();
        this.btnAccess = btnAccess;
        this.btnLiteMode = btnLiteMode;
        this.tv1 = tv1;
        this.tvJustification = tvJustification;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

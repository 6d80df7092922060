/*
 * Holds a banner's root layout, action button and message text, each set once by the constructor
 * without any lookup or null check, and hands the root back through getRoot for the ViewBinding
 * contract.
 */
package app.bindings;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class BannerBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final MaterialButton btnAction;

    public final TextView tvMessage;

    public BannerBinding(
            ConstraintLayout rootView,
            MaterialButton btnAction,
            TextView tvMessage
    ) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.tvMessage = tvMessage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

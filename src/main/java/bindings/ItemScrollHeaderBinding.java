/*
 * Holds the views of the paywall head: the continue button, the close and drop-down icons, the
 * license text and the trial text. They are stored exactly as passed, with the given
 * ConstraintLayout as root, and nothing is found by id or checked for null.
 */
package bindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of item_scroll_header: the head of the long-scroll paywall.
 */
public final class ItemScrollHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnContinue;
    public final ImageView ivClose;
    public final ImageView ivDropDown;
    public final TextView tvLicense;
    public final AppCompatTextView tvTrial;

    /**
     * ivClose and ivDropDown are both ImageView, so swapping them at the call site compiles
     * without complaint.
     */
    public ItemScrollHeaderBinding(ConstraintLayout rootView, MaterialButton btnContinue, ImageView ivClose, ImageView ivDropDown, TextView tvLicense, AppCompatTextView tvTrial) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.ivClose = ivClose;
        this.ivDropDown = ivDropDown;
        this.tvLicense = tvLicense;
        this.tvTrial = tvTrial;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

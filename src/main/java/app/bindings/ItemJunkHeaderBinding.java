/*
 * Holds the views of one junk-list header row so callers use fields instead of lookups; the
 * constructor stores each argument unchanged and getRoot returns the first.
 */
package app.bindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_junk_header: the header row of the junk list.
 */
public final class ItemJunkHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout clContainer;
    public final ImageView ivAttention;
    public final TextView tvAttention;
    public final TextView tvPhoneLoaded;

    /**
     * Arguments are positional; tvAttention and tvPhoneLoaded are both TextView, so swapping them
     * compiles but binds the wrong text.
     */
    public ItemJunkHeaderBinding(ConstraintLayout rootView, ConstraintLayout clContainer, ImageView ivAttention, TextView tvAttention, TextView tvPhoneLoaded) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.ivAttention = ivAttention;
        this.tvAttention = tvAttention;
        this.tvPhoneLoaded = tvPhoneLoaded;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

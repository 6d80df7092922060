/*
 * Holds the four views of one feature row, the centre image and three texts, exactly as the caller
 * passes them, and returns the given ConstraintLayout as root; nothing is looked up by id or
 * checked for null here.
 */
package bindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_scroll: one feature row of the long-scroll paywall.
 */
public final class ItemScrollBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imageCenter;
    public final TextView tvBottom;
    public final TextView tvMedium;
    public final TextView tvTop;

    /**
     * tvBottom, tvMedium and tvTop are all TextView, so a swapped order at the call site still
     * compiles.
     */
    public ItemScrollBinding(ConstraintLayout rootView, ImageView imageCenter, TextView tvBottom, TextView tvMedium, TextView tvTop) {
        this.rootView = rootView;
        this.imageCenter = imageCenter;
        this.tvBottom = tvBottom;
        this.tvMedium = tvMedium;
        this.tvTop = tvTop;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

/*
 * Holds a constraint layout, an extra view, two text views and an int kind, all set by the
 * constructor with no lookups; kind is read only by getRoot, whose every branch returns layout.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SwitchableLayoutBinding implements ViewBinding {

    public final ConstraintLayout layout;

    public final View extraView;

    public final TextView tvFirst;

    public final TextView tvSecond;

    public final int kind;

    public SwitchableLayoutBinding(
            ConstraintLayout layout,
            View extraView,
            TextView tvFirst,
            TextView tvSecond,
            final int kind
    ) {
        this.kind = kind;
        this.layout = layout;
        this.extraView = extraView;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }

    /** The root under the name the review adapters read. */
    public ConstraintLayout getRootLayout() {
        // Delegates to getRoot, so both names return layout for any kind value.
        return getRoot();
    }

    // Every layout kind uses the same root
    public ConstraintLayout getRoot() {
        switch (kind) {
            case 0:
                return layout;
            default:
                return layout;
        }
    }

}

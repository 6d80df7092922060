/*
 * Holds a row built on a ConstraintLayout together with its icon and title, and returns the stored
 * layout as the root instead of deriving it from a child view.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintRowBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final TextView title;

    public ConstraintRowBinding(ConstraintLayout root, ImageView icon, TextView title) {
        this.root = root;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

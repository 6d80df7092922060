/*
 * Same shape as ConstraintRowBinding but with a LinearLayout root: the constructor stores the
 * root, icon and title, and getRoot returns the stored layout.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LinearRowBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView title;

    public LinearRowBinding(LinearLayout root, ImageView icon, TextView title) {
        this.root = root;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}

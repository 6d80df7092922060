package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import fast.safe.guard.vpn.R;

/**
 * Binds item_junk_app. rootLayout and contentLayout refer to the same inflated root view.
 */
public final class JunkAppItemBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootLayout;
    public final CheckBox chbSelected;
    public final ConstraintLayout contentLayout;
    public final ImageView icon;
    public final View itemDelimiter;
    public final TextView parentTvSize;
    public final TextView title;
    // The junk adapter's names for the app row's views: the title view holds the app's label and
    // parent_tv_size its size.
    public final ConstraintLayout llRow;
    public final ImageView ivLogo;
    public final TextView tvPackageName;
    public final CheckBox chbCheck;
    public final TextView tvItemSize;
    public final View tvRowDelimiter;

    public JunkAppItemBinding(ConstraintLayout rootLayout, CheckBox chbSelected, ConstraintLayout contentLayout, ImageView icon, View itemDelimiter, TextView parentTvSize, TextView title) {
        this.rootLayout = rootLayout;
        this.chbSelected = chbSelected;
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.itemDelimiter = itemDelimiter;
        this.parentTvSize = parentTvSize;
        this.title = title;
        this.llRow = contentLayout;
        this.ivLogo = icon;
        this.tvPackageName = title;
        this.chbCheck = chbSelected;
        this.tvItemSize = parentTvSize;
        this.tvRowDelimiter = itemDelimiter;
        this.checkBox = chbSelected;
    }

    /** The selection checkbox (chbSelected), under the name the junk row click handler reads. */
    public final CheckBox checkBox;

    /**
     * Inflates with attachToRoot false, so the root comes back unattached to parent. A missing
     * child view raises NullPointerException instead of returning null.
     */
    public static JunkAppItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_junk_app, parent, false);
        // id tracks the view being looked up so a missing one can be reported
        int id = R.id.chb_selected;
        CheckBox chbSelected = (CheckBox) ViewBindings.findChildViewById(root, R.id.chb_selected);
        if (chbSelected != null) {
            // The root is cast directly, so the layout's top view must be a ConstraintLayout. The
            // same view is passed as both rootLayout and contentLayout.
            ConstraintLayout contentLayout = (ConstraintLayout) root;
            // icon and title use ids from com.selnodex.R rather than the app's R, so item_junk_app
            // must declare those same ids.
            id = com.selnodex.R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(root, com.selnodex.R.id.icon);
            if (icon != null) {
                id = R.id.item_delimiter;
                View itemDelimiter = ViewBindings.findChildViewById(root, R.id.item_delimiter);
                if (itemDelimiter != null) {
                    id = R.id.parent_tv_size;
                    TextView parentTvSize = (TextView) ViewBindings.findChildViewById(root, R.id.parent_tv_size);
                    if (parentTvSize != null) {
                        id = com.selnodex.R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(root, com.selnodex.R.id.title);
                        if (title != null) {
                            return new JunkAppItemBinding(contentLayout, chbSelected, contentLayout, icon, itemDelimiter, parentTvSize, title);
                        }
                    }
                }
            }
        }
        // Reached on the first lookup that returns null. id then names that view, so the message
        // points to the first missing one.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    // The ignore list's name for the row's checkbox.
    public CheckBox getCheckbox() {
        return chbSelected;
    }
}

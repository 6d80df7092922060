/*
 * Binds a row from the item_ram_app layout: inflate creates it, finds a checkbox, an icon and a
 * title by id, and throws NullPointerException naming the first id absent. The root is passed as
 * both root and content, and getRoot and getCheckbox return stored fields. The first constructor
 * takes a switch as content and is not used by inflate.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import fast.safe.guard.vpn.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class RamAppItemBinding implements ViewBinding {

    public final View root;

    public final TextView title;

    public final ImageView icon;

    public final View content;

    /**
     * Typed TextView so that either constructor's view fits; CheckBox is a TextView subclass, and
     * callers need a cast to read the checked state.
     */
    public final TextView checkBox;

    public RamAppItemBinding(View root, TextView title, ImageView icon, Switch content, TextView checkBox) {
        this.root = root;
        this.title = title;
        this.icon = icon;
        this.content = content;
        this.checkBox = checkBox;
    }

    public RamAppItemBinding(
            ConstraintLayout root,
            CheckBox checkBox,
            ImageView icon,
            ConstraintLayout content,
            TextView title
    ) {
        this.root = root;
        this.checkBox = checkBox;
        this.icon = icon;
        this.content = content;
        this.title = title;
    }

    public static RamAppItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false: parent only supplies layout parameters, and the caller must add
        // the returned root itself, as list adapters do.
        View view = inflater.inflate(R.layout.item_ram_app, parent, false);
        int i = R.id.chb_selected;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.chb_selected);
        if (checkBox != null) {
            // The icon and title ids come from com.selnodex.R, so item_ram_app must use those
            // library ids or binding throws.
            i = com.selnodex.R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, com.selnodex.R.id.icon);
            if (icon != null) {
                // The root is cast only after the checkbox and the icon are found, so those
                // missing ids are reported first.
                ConstraintLayout root = (ConstraintLayout) view;
                i = com.selnodex.R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, com.selnodex.R.id.title);
                if (title != null) {
                    return new RamAppItemBinding(root, checkBox, icon, root, title);
                }
            }
        }

        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The click handler's name for the row's checkbox.
    public TextView getCheckbox() {
        return checkBox;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

/*
 * Holds one row's icon, radio button and title views so callers reach them without lookups; the
 * row's root view is not stored but taken from the icon's parent each time.
 */
package databinding;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

public final class ItemCountryVpnBinding implements androidx.viewbinding.ViewBinding {
    public final ImageView icon;
    public final RadioButton radioButton;
    public final TextView title;

    public ItemCountryVpnBinding(ImageView icon, RadioButton radioButton, TextView title) {
        this.icon = icon;
        this.radioButton = radioButton;
        this.title = title;
    }

    // The row layout that holds the three views.
    @Override
    public android.view.View getRoot() {
        return (android.view.View) icon.getParent();
    }
}

/*
 * Holds the title, description, icon and on/off Switch of one setting row, stored as given, with
 * the passed ConstraintLayout returned as root; nothing is looked up or null-checked here.
 */
package bindings;

import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of view_setting, merged into a CheckableSettingView, which is its root.
 */
public final class ViewSettingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView description;
    public final ImageView icon;
    public final Switch settingState;
    public final TextView title;

    /**
     * title and description are both TextView, so their order at the call site is not checked by
     * the compiler.
     */
    public ViewSettingBinding(ConstraintLayout rootView, TextView description, ImageView icon, Switch settingState, TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.icon = icon;
        this.settingState = settingState;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

/*
 * View binding for a connecting-state panel with a button, a speedometer view and one label; title
 * and tvSpace name the same TextView. getRoot returns the button's parent captured at
 * construction, so the button must already be inside its layout.
 */
package app.ui.bindings;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.ixlaro.customview.speedometer.Speedometer;

public final class ConnectingVpnBinding implements androidx.viewbinding.ViewBinding {
    public final MaterialButton button;
    public final Speedometer speedometer;
    public final TextView title;
    public final android.view.View root;
    public final TextView tvSpace;

    public ConnectingVpnBinding(MaterialButton materialButton, Speedometer speedometer, TextView textView) {
        this.button = materialButton;
        this.speedometer = speedometer;
        this.title = textView;
        this.root = (android.view.View) materialButton.getParent();
        this.tvSpace = textView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }
}

/*
 * View binding for an active-state panel holding a button, a speedometer view and two labels. The
 * constructor aliases fields: button and btnStartNow are the same view, title and tvAvailable are
 * the same, and subtitle and tvGbOutOf are the same. The root is the button's parent at
 * construction, so the button must already sit inside its layout.
 */
package app.ui.bindings;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.ixlaro.customview.speedometer.Speedometer;

public final class ActiveVpnBinding implements androidx.viewbinding.ViewBinding {
    public final MaterialButton button;
    public final Speedometer speedometer;
    public final TextView subtitle;
    public final TextView title;
    public final android.view.View root;
    public final MaterialButton btnStartNow;
    public final TextView tvGbOutOf;
    public final TextView tvAvailable;

    public ActiveVpnBinding(MaterialButton materialButton, Speedometer speedometer, TextView textView, TextView textView2) {
        this.button = materialButton;
        this.speedometer = speedometer;
        this.title = textView;
        this.subtitle = textView2;
        this.root = (android.view.View) materialButton.getParent();
        this.btnStartNow = materialButton;
        this.tvGbOutOf = textView2;
        this.tvAvailable = textView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }
}

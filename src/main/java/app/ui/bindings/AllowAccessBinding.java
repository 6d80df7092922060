/*
 * Holds the views of the onboarding allow-access screen: the find-junk button, two step frames
 * with their icons, dots and labels, the speedometer and the explanation text. getRoot returns the
 * ConstraintLayout obtained as btnFindJunk's parent.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixlaro.customview.speedometer.Speedometer;

/**
 * Binding of fragment_onboarding_allow_access.
 */
public final class AllowAccessBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnFindJunk;
    public final FrameLayout frameAllowAccess;
    public final FrameLayout frameFindJunk;
    public final ImageView ivAllowAccess;
    public final ImageView ivScanning;
    public final View pointOne;
    public final View pointTwo;
    /**
     * Speedometer is a custom view type; the binding only keeps the reference and sets nothing on
     * it.
     */
    public final Speedometer speedometer;
    public final TextView tvPointAllowAccess;
    public final TextView tvPointScanning;
    public final TextView tvWeNeed;

    public AllowAccessBinding(MaterialButton btnFindJunk, FrameLayout frameAllowAccess, FrameLayout frameFindJunk, ImageView ivAllowAccess, ImageView ivScanning, View pointOne, View pointTwo, Speedometer speedometer, TextView tvPointAllowAccess, TextView tvPointScanning, TextView tvWeNeed) {
        // The root is not passed in but read from btnFindJunk's parent, so the button must be a
        // direct child of the screen's ConstraintLayout; otherwise the cast throws
        // ClassCastException.
        this.rootView = (ConstraintLayout) btnFindJunk.getParent();
        this.btnFindJunk = btnFindJunk;
        this.frameAllowAccess = frameAllowAccess;
        this.frameFindJunk = frameFindJunk;
        this.ivAllowAccess = ivAllowAccess;
        this.ivScanning = ivScanning;
        this.pointOne = pointOne;
        this.pointTwo = pointTwo;
        this.speedometer = speedometer;
        this.tvPointAllowAccess = tvPointAllowAccess;
        this.tvPointScanning = tvPointScanning;
        this.tvWeNeed = tvWeNeed;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

/*
 * Holds a scanning screen's ConstraintLayout root, a relaunch button, a Lottie search animation
 * and a scan text. There is no bind method, so the caller supplies every view.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of fragment_antivirus_scanning.
 */
public final class FragmentAntivirusScanningBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnRelaunch;
    public final LottieAnimationView searchAnimationView;
    public final TextView tvPhoneScan;

    public FragmentAntivirusScanningBinding(ConstraintLayout rootView, MaterialButton btnRelaunch, LottieAnimationView searchAnimationView, TextView tvPhoneScan) {
        this.rootView = rootView;
        this.btnRelaunch = btnRelaunch;
        this.searchAnimationView = searchAnimationView;
        this.tvPhoneScan = tvPhoneScan;
    }

    /** The scanning animation. */
    public LottieAnimationView getAnimationView() {
        // Returns the same object as the public searchAnimationView field, so either form of
        // access gives the same view.
        return searchAnimationView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

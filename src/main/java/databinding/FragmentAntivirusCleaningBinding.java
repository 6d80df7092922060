/*
 * Binds a cleaning screen: a ConstraintLayout root with three required children, an ad container,
 * a Lottie animation and a step text. bind checks the children in order and throws, naming the
 * first missing one. A binding returned by bind therefore has all three child fields non-null,
 * while the constructor accepts whatever it is given.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import fast.safe.guard.vpn.R;

/**
 * Binding of fragment_antivirus_cleaning.
 */
public final class FragmentAntivirusCleaningBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout adContainer;
    public final LottieAnimationView cleaningAnimationView;
    public final TextView tvStep;

    public FragmentAntivirusCleaningBinding(ConstraintLayout rootView, FrameLayout adContainer, LottieAnimationView cleaningAnimationView, TextView tvStep) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.cleaningAnimationView = cleaningAnimationView;
        this.tvStep = tvStep;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * id tracks the view being looked up. For example, if adContainer and cleaningAnimationView
     * are found but tvStep is not, id ends as R.id.tvStep and the message names that resource.
     */
    public static FragmentAntivirusCleaningBinding bind(View view) {
        int id = R.id.adContainer;
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (adContainer != null) {
            id = R.id.cleaningAnimationView;
            LottieAnimationView cleaningAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
            if (cleaningAnimationView != null) {
                id = R.id.tvStep;
                TextView tvStep = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvStep != null) {
                    return new FragmentAntivirusCleaningBinding((ConstraintLayout) view, adContainer, cleaningAnimationView, tvStep);
                }
            }
        }
        // Reached only after a failed lookup; the resource name makes the message readable instead
        // of a bare integer.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

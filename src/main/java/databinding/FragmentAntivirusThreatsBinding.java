/*
 * Holds direct references to the antivirus threats screen's views: a clean button and text views
 * for the headline, counts and suggestion. The constructor takes the views and derives the root
 * from the button's parent. getRoot returns that root, and two getters hand out existing fields
 * under second names.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of fragment_antivirus_threats.
 */
public final class FragmentAntivirusThreatsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnCleanNow;
    public final TextView privacyCount;
    public final TextView tvThreatsDetected;
    public final TextView viralCount;
    public final TextView viralSuggestion;
    public final TextView vulnerabilityCount;

    public FragmentAntivirusThreatsBinding(MaterialButton btnCleanNow, TextView privacyCount, TextView tvThreatsDetected, TextView viralCount, TextView viralSuggestion, TextView vulnerabilityCount) {
        // The root is the clean button's direct parent, so the button must already sit in the root
        // ConstraintLayout when the binding is built. A parent of another type throws
        // ClassCastException, and a detached button leaves the root null.
        this.rootView = (ConstraintLayout) btnCleanNow.getParent();
        this.btnCleanNow = btnCleanNow;
        this.privacyCount = privacyCount;
        this.tvThreatsDetected = tvThreatsDetected;
        this.viralCount = viralCount;
        this.viralSuggestion = viralSuggestion;
        this.vulnerabilityCount = vulnerabilityCount;
    }

    /** The "threats detected" headline. */
    public TextView getDetectedText() {
        // Returns the same object as tvThreatsDetected, so text set through either name shows on
        // one view.
        return tvThreatsDetected;
    }

    /** The "applications at risk" line under the viral count. */
    public TextView getApplicationsAtRisk() {
        return viralSuggestion;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

/*
 * Holds the views of the timeline paywall: the continue and close buttons, the privacy block, two
 * delimiter views and four text views for the trial and its cost. getRoot returns the
 * ConstraintLayout passed in, and the getters below return the text views unchanged.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import app.bindings.OnboardingPageBinding;

/**
 * Binding of fragment_banner_timeline.
 */
public final class FragmentBannerTimelineBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View bottomDelimiter;
    public final MaterialButton btnContinue;
    public final OnboardingPageBinding incPrivacy;
    public final ImageView ivClose;
    public final View topDelimiter;
    public final TextView tvDay;
    public final TextView tvPayForClean;
    public final TextView tvPayNothing;
    public final AppCompatTextView tvTrial;

    public FragmentBannerTimelineBinding(ConstraintLayout rootView, View bottomDelimiter, MaterialButton btnContinue, OnboardingPageBinding incPrivacy, ImageView ivClose, View topDelimiter, TextView tvDay, TextView tvPayForClean, TextView tvPayNothing, AppCompatTextView tvTrial) {
        // Every view is passed in ready-made; the binding looks up nothing.
        this.rootView = rootView;
        this.bottomDelimiter = bottomDelimiter;
        this.btnContinue = btnContinue;
        this.incPrivacy = incPrivacy;
        this.ivClose = ivClose;
        this.topDelimiter = topDelimiter;
        this.tvDay = tvDay;
        this.tvPayForClean = tvPayForClean;
        this.tvPayNothing = tvPayNothing;
        this.tvTrial = tvTrial;
    }

    // The timeline's texts under the names its render case reads: the trial, the day count, the
    // nothing-due line and the price after the trial.
    public AppCompatTextView getTvFreePeriod() {
        return tvTrial;
    }

    public TextView getTvDayCount() {
        return tvDay;
    }

    public TextView getTvNothingDue() {
        return tvPayNothing;
    }

    /**
     * getTvAnnual returns tvPayForClean, not a field named for an annual price; renaming either
     * side must keep this pairing or the price text lands in another view.
     */
    public TextView getTvAnnual() {
        return tvPayForClean;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

/*
 * Builds a FragmentBannerTimelineBinding from a fragment's root view for the binding delegate in
 * BannerTimelineFragment. It looks up a fixed sequence of view IDs in the layout, keeping some
 * found views for the binding constructor and checking the rest only for presence. The first
 * missing ID leaves the labeled block and is reported by resource name in a NullPointerException,
 * so the order of the checks decides which ID the error names.
 */
package com.ixlaro.banner.onboarding.timeline;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import bindings.FragmentBannerTimelineBinding;
import app.bindings.OnboardingPageBinding;

import com.google.android.material.button.MaterialButton;

import fast.safe.guard.vpn.R;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBindings;

import mf.j_2;

/**
 * The constructor's super(1) matches the one-argument invoke that receives the fragment as an
 * Object.
 */
public final class TimelineViewBinder extends j_2 implements Function1 {
    // Binds the fragment's views, failing on the first required view that is missing.
    @Override
    public final Object invoke(final Object o) {
        // The delegate is expected to pass a Fragment, and any other argument throws
        // ClassCastException here.
        final Fragment fragment = (Fragment) o;
        // requireView throws IllegalStateException when no view exists, such as before
        // onCreateView or after onDestroyView.
        final View view = fragment.requireView();
        // Always holds the ID checked last, so after any break it names the missing view.
        int id;
        // Success returns from inside the block, and every break falls through to the throw below
        // it.
        missingId: {
            id = R.id.bottom_delimiter;
            final View bottomDelimiter = ViewBindings.findChildViewById(view, id);
            if (bottomDelimiter == null) {
                break missingId;
            }
            id = R.id.btn_continue;
            final MaterialButton btnContinue = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (btnContinue == null) {
                break missingId;
            }
            id = R.id.incPrivacy;
            final View incPrivacyView = ViewBindings.findChildViewById(view, id);
            if (incPrivacyView == null) {
                break missingId;
            }
            // The included layout is bound as soon as its root is found, so a view missing further
            // down still throws after this object was built and then dropped.
            final OnboardingPageBinding incPrivacy = OnboardingPageBinding.bind(incPrivacyView);
            id = R.id.iv_background;
            // This and the other lookups whose result is not stored only prove the view exists and
            // add no field to the binding.
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.iv_circle_bottom;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.iv_circle_top;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.ivClose;
            final ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.iv_remove;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.iv_safe;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.iv_unlimited;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.top_delimiter;
            final View topDelimiter = ViewBindings.findChildViewById(view, id);
            if (topDelimiter == null) {
                break missingId;
            }
            id = R.id.tv_auto_clean_up;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_barrier;
            // A ConstraintLayout Barrier is looked up the same way as ordinary views.
            if ((Barrier) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_clean_and_boost;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_day;
            // tvDay is one of the nine found views the binding keeps.
            final TextView tvDay = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvDay == null) {
                break missingId;
            }
            id = R.id.tv_now;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_pay_for_clean;
            final TextView tvPayForClean = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvPayForClean == null) {
                break missingId;
            }
            id = R.id.tv_pay_nothing;
            final TextView tvPayNothing = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvPayNothing == null) {
                break missingId;
            }
            id = R.id.tv_remove;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_shield;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_trial;
            final AppCompatTextView tvTrial = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvTrial == null) {
                break missingId;
            }
            id = R.id.tv_unlimited_access;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout or the cast throws; the binding gets that root
            // plus nine found views.
            return new FragmentBannerTimelineBinding((ConstraintLayout) view, bottomDelimiter, btnContinue, incPrivacy,
                    ivClose, topDelimiter, tvDay, tvPayForClean, tvPayNothing, tvTrial);
        }
        // getResourceName returns the package:type/entry form, so a missing tv_day yields "Missing
        // required view with ID: <package>:id/tv_day".
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public TimelineViewBinder() {
        super(1);
    }
}

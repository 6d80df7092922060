/*
 * Builds an ActiveVpnBinding from a fragment's inflated view. It looks up six required children by
 * ID in a fixed order and returns the binding only when every one is present; otherwise it throws.
 * OnboardingFragment hands an instance to its view-binding delegate, which calls invoke with the
 * fragment as the only argument.
 */
package com.ixlaro.onboarding.presentation;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.ixlaro.customview.speedometer.Speedometer;

import app.ui.bindings.ActiveVpnBinding;

import fast.safe.guard.vpn.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBindings;

public final class OnboardingBindingFactory extends Lambda implements Function1 {
    public OnboardingBindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // requireView throws when the fragment has no view, so this can only run between view
        // creation and view destruction.
        View viewRequireView = ((Fragment) obj).requireView();
        // i always holds the ID currently being looked up, so the throw at the end names the first
        // missing view; for example, a missing speedometer leaves i = R.id.speedometer.
        int i = R.id.btn_start_now;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(viewRequireView, R.id.btn_start_now);
        if (materialButton != null) {
            i = R.id.speedometer;
            Speedometer speedometer = (Speedometer) ViewBindings.findChildViewById(viewRequireView, R.id.speedometer);
            if (speedometer != null) {
                i = R.id.tv_available;
                TextView textView = (TextView) ViewBindings.findChildViewById(viewRequireView, R.id.tv_available);
                if (textView != null) {
                    i = R.id.tv_clean_guard;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(viewRequireView, R.id.tv_clean_guard);
                    if (textView2 != null) {
                        i = R.id.tv_gb_out_of;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(viewRequireView, R.id.tv_gb_out_of);
                        if (textView3 != null) {
                            i = R.id.tv_we_will_help;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(viewRequireView, R.id.tv_we_will_help);
                            if (textView4 != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) viewRequireView;
                                // Only the button, speedometer, tv_available and tv_gb_out_of
                                // views go into the binding; the tv_clean_guard and
                                // tv_we_will_help lookups only have to succeed for the chain to
                                // reach this line.
                                return new ActiveVpnBinding(materialButton, speedometer, textView, textView3);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName expands i into the full
        // resource name used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewRequireView.getResources().getResourceName(i)));
    }
}

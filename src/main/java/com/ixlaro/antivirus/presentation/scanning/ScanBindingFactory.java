/*
 * Builds the scanning screen's view binding from a fragment's current view. It looks up
 * btnRelaunch, searchAnimationView and tvPhoneScan in that order, and returns a
 * FragmentAntivirusScanningBinding only when all three exist. AntScanningFragment hands it to the
 * view binding delegate, which calls it with the fragment.
 */
package com.ixlaro.antivirus.presentation.scanning;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import databinding.FragmentAntivirusScanningBinding;

import androidx.viewbinding.ViewBindings;

import fast.safe.guard.vpn.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScanBindingFactory extends Lambda implements Function1 {

    public ScanBindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Fragment fragment = (Fragment) o;
        // requireView throws IllegalStateException when the fragment has no view, so the binding
        // can only be built while the view exists.
        View rootView = fragment.requireView();
        MaterialButton btnRelaunch = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnRelaunch);
        // Each lookup is checked before the next, so a layout missing several views reports only
        // the first. With both btnRelaunch and tvPhoneScan absent, the exception names
        // btnRelaunch.
        if (btnRelaunch != null) {
            LottieAnimationView searchAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.searchAnimationView);
            if (searchAnimationView != null) {
                TextView tvPhoneScan = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPhoneScan);
                if (tvPhoneScan != null) {
                    // The root view has to be a ConstraintLayout
                    ConstraintLayout root = (ConstraintLayout) rootView;
                    // The root and the three views are passed in the binding constructor's parameter
                    // order, which differs from nothing here but must match that constructor.
                    return new FragmentAntivirusScanningBinding(root, btnRelaunch, searchAnimationView, tvPhoneScan);
                }
                // The message appends the full resource name from getResourceName, in
                // package:type/entry form, rather than the bare integer ID.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvPhoneScan)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.searchAnimationView)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.btnRelaunch)));
    }
}

/*
 * Builds an AllowAccessBinding for OnboardingAllowAccessFragment from the fragment's view. It
 * looks up thirteen required children by ID, one after another, and returns the binding only when
 * all of them are found. A missing child ends the chain, and the method throws a
 * NullPointerException naming the ID of the first absent view. The fragment's binding delegate
 * invokes it with the fragment as the only argument.
 */
package com.ixlaro.onboarding.presentation.access;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.ixlaro.customview.speedometer.Speedometer;

import app.ui.bindings.AllowAccessBinding;

import fast.safe.guard.vpn.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBindings;

/**
 * Holds no state, so every invoke reads the fragment's current view afresh.
 */
public final class OnboardingAllowAccessBindingFactory extends Lambda implements Function1 {
    public OnboardingAllowAccessBindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // requireView throws IllegalStateException when the fragment has no view, so the binding
        // cannot be built before the view is created or after it is destroyed.
        View viewRequireView = ((Fragment) obj).requireView();
        // i is set before each lookup so the final throw reports exactly the view that was
        // missing; for example, a null for point_two leaves i = R.id.point_two.
        int i = R.id.btn_find_junk;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(viewRequireView, R.id.btn_find_junk);
        if (materialButton != null) {
            i = R.id.frame_allow_access;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(viewRequireView, R.id.frame_allow_access);
            if (frameLayout != null) {
                i = R.id.frame_find_junk;
                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(viewRequireView, R.id.frame_find_junk);
                if (frameLayout2 != null) {
                    i = R.id.iv_allow_access;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewRequireView, R.id.iv_allow_access);
                    if (imageView != null) {
                        i = R.id.iv_scanning;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewRequireView, R.id.iv_scanning);
                        if (imageView2 != null) {
                            // The root is cast here, between the image and point lookups, so a
                            // root of another type fails with ClassCastException before point_one
                            // is searched.
                            ConstraintLayout constraintLayout = (ConstraintLayout) viewRequireView;
                            i = R.id.point_one;
                            // point_one and point_two are kept as plain Views, so any widget type
                            // with those IDs satisfies the lookup, whereas the typed lookups fail
                            // with ClassCastException on a type mismatch.
                            View viewFindChildViewById = ViewBindings.findChildViewById(viewRequireView, R.id.point_one);
                            if (viewFindChildViewById != null) {
                                i = R.id.point_two;
                                View viewFindChildViewById2 = ViewBindings.findChildViewById(viewRequireView, R.id.point_two);
                                if (viewFindChildViewById2 != null) {
                                    i = R.id.speedometer;
                                    Speedometer speedometer = (Speedometer) ViewBindings.findChildViewById(viewRequireView, R.id.speedometer);
                                    if (speedometer != null) {
                                        // tv_clean_result must be present for the chain to
                                        // continue, yet the view it finds is not among the
                                        // binding's arguments.
                                        i = R.id.tv_clean_result;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(viewRequireView, R.id.tv_clean_result);
                                        if (textView != null) {
                                            i = R.id.tv_point_allow_access;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(viewRequireView, R.id.tv_point_allow_access);
                                            if (textView2 != null) {
                                                i = R.id.tv_point_scanning;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(viewRequireView, R.id.tv_point_scanning);
                                                if (textView3 != null) {
                                                    i = R.id.tv_we_need;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(viewRequireView, R.id.tv_we_need);
                                                    if (textView4 != null) {
                                                        i = R.id.tv_we_will_show;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(viewRequireView, R.id.tv_we_will_show);
                                                        if (textView5 != null) {
                                                            // Eleven views are passed by position, so order
                                                            // matters: textView2 through textView4 are
                                                            // tv_point_allow_access, tv_point_scanning and
                                                            // tv_we_need. tv_clean_result and tv_we_will_show
                                                            // are checked but not passed.
                                                            return new AllowAccessBinding(materialButton, frameLayout, frameLayout2, imageView, imageView2, viewFindChildViewById, viewFindChildViewById2, speedometer, textView2, textView3, textView4);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed lookup; getResourceName expands i into the
        // package-qualified resource name used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewRequireView.getResources().getResourceName(i)));
    }
}

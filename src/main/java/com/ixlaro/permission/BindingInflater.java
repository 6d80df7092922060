/*
 * Builds the permission screen's view binding from a fragment's already-inflated view. The
 * fragment view-binding delegate calls invoke with the fragment, and each required child is then
 * looked up by id in nesting order. The first missing view stops the build with an exception that
 * names it. The binding keeps the two buttons and two of the text views; the other lookups only
 * check that those views are present.
 */
package com.ixlaro.permission;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import databinding.FragmentPermissionAllowAccessBinding;

import fast.safe.guard.vpn.R;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBindings;

import mf.j_2;

import w4.a0_2;

public final class BindingInflater extends j_2 implements Function1 {

    public BindingInflater() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a Fragment whose view already exists, since requireView throws
        // otherwise.
        Fragment fragment = (Fragment) o;
        a0_2.r(fragment, "fragment");
        View requireView = fragment.requireView();
        // i always holds the id of the view being looked up, so the exception at the end names the
        // first one not found.
        int i = R.id.btn_access;
        // findChildViewById searches the descendants of the root view; null means the layout has
        // no view with this id.
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(requireView, R.id.btn_access);
        if (materialButton != null) {
            i = R.id.btn_lite_mode;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(requireView, R.id.btn_lite_mode);
            if (materialButton2 != null) {
                i = R.id.constraintLayout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(requireView, R.id.constraintLayout);
                if (constraintLayout != null) {
                    i = R.id.iv1;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(requireView, R.id.iv1);
                    if (imageView != null) {
                        i = R.id.sw_enable;
                        SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(requireView, R.id.sw_enable);
                        if (switchMaterial != null) {
                            i = R.id.tv1;
                            TextView textView = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv1);
                            if (textView != null) {
                                i = R.id.tv_justification;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_justification);
                                if (textView2 != null) {
                                    i = R.id.tv_msg;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_msg);
                                    if (textView3 != null) {
                                        i = R.id.tv_title;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_title);
                                        if (textView4 != null) {
                                            // The root view itself must be a ConstraintLayout, or
                                            // this cast throws ClassCastException.
                                            androidx.constraintlayout.widget.ConstraintLayout constraintLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) requireView;
                                            return new FragmentPermissionAllowAccessBinding(materialButton, materialButton2, textView, textView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if btn_access is found but
        // btn_lite_mode is not, i is btn_lite_mode and the message ends with that id's full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(requireView.getResources().getResourceName(i)));
    }
}

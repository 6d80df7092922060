/*
 * Builds the feedback dialog's view binding from a fragment's view. It checks six child views in
 * order and keeps four of them: the no-thanks button, the send button, the feedback edit text and
 * its input layout. The two text views only need to exist. The first missing view stops the chain
 * and is named in the thrown exception.
 */
package com.ixlaro.ratereview.presentation;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import databinding.DialogFeedbackBinding;

import fast.safe.guard.vpn.R;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Lambda;

import w4.a0_2;

public final class FeedbackBindingFactory extends Lambda implements Function1 {
    public FeedbackBindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Fragment fragment = (Fragment) o;
        a0_2.r(fragment, "fragment");
        View view = fragment.requireView();
        // missingId trails the lookups in the same way as the rate dialog factory. If both buttons
        // exist but edit_text_feedback does not, the message names edit_text_feedback.
        int missingId = R.id.btn_no_thanks;
        MaterialButton materialButtonNoThanks = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_no_thanks);
        if (materialButtonNoThanks != null) {
            missingId = R.id.btn_send;
            MaterialButton materialButtonSend = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_send);
            if (materialButtonSend != null) {
                // Here the root is cast before the remaining lookups. A root that is not a
                // ConstraintLayout therefore throws a ClassCastException even when later views are
                // also missing.
                ConstraintLayout root = (ConstraintLayout) view;
                missingId = R.id.edit_text_feedback;
                TextInputEditText etFeedbackMain = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.edit_text_feedback);
                if (etFeedbackMain != null) {
                    missingId = R.id.textInputLayout;
                    TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.textInputLayout);
                    if (inputLayout != null) {
                        missingId = R.id.tv_protection;
                        // Both text views are checked for presence only and are not passed to the
                        // binding.
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_protection)) != null) {
                            missingId = R.id.tv_we_earned;
                            if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_we_earned)) != null) {
                                // The constructor takes the two buttons, the edit text and the
                                // input layout in that order.
                                DialogFeedbackBinding binding = new DialogFeedbackBinding(materialButtonNoThanks, materialButtonSend, etFeedbackMain, inputLayout);
                                return binding;
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup, with missingId naming the view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}

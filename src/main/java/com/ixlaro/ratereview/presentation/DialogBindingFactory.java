/*
 * Builds the rate-review dialog's view binding from a fragment's inflated view. It looks up eight
 * child views in a fixed order, each lookup nested inside the success of the one before. Four of
 * them (rate button, card, close icon, rating bar) go into the binding, and the rest are only
 * checked for presence. The first lookup that returns null ends the chain, and an exception names
 * that view.
 */
package com.ixlaro.ratereview.presentation;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;

import databinding.DialogRatereviewBinding;

import fast.safe.guard.vpn.R;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Lambda;

import w4.a0_2;

public final class DialogBindingFactory extends Lambda implements Function1 {
    public DialogBindingFactory() {
        // The 1 passed up is the function's arity, matching the single fragment argument that
        // invoke takes.
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // An argument that is not a Fragment fails here with a ClassCastException before any
        // lookup runs.
        Fragment fragment = (Fragment) o;
        a0_2.r(fragment, "fragment");
        // requireView throws if the fragment has no view yet, so this factory only works once the
        // fragment's view has been created.
        View view = fragment.requireView();
        // missingId is set to each id just before that id is looked up, so on failure it holds the
        // id that was not found. For example, if the button and card are found but the guideline
        // is absent, the exception names R.id.guideline.
        int missingId = R.id.btn_rate_us;
        MaterialButton materialButtonRatePublish = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_rate_us);
        if (materialButtonRatePublish != null) {
            missingId = R.id.cardView;
            FrameLayout cardView = (FrameLayout) ViewBindings.findChildViewById(view, R.id.cardView);
            if (cardView != null) {
                missingId = R.id.guideline;
                // The guideline, image view and both text views are only required to exist; their
                // references are dropped.
                if (((Guideline) ViewBindings.findChildViewById(view, R.id.guideline)) != null) {
                    missingId = R.id.imageView;
                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.imageView)) != null) {
                        missingId = R.id.ivClose;
                        ImageView imgClose = (ImageView) ViewBindings.findChildViewById(view, R.id.ivClose);
                        if (imgClose != null) {
                            missingId = R.id.ratingBar;
                            RatingBar ratingBar1 = (RatingBar) ViewBindings.findChildViewById(view, R.id.ratingBar);
                            if (ratingBar1 != null) {
                                missingId = R.id.tv_protection;
                                if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_protection)) != null) {
                                    missingId = R.id.tv_we_earned;
                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_we_earned)) != null) {
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        // The binding is given the rate button, card, close icon
                                        // and rating bar in that order, so the order must match
                                        // the binding's constructor.
                                        DialogRatereviewBinding binding = new DialogRatereviewBinding(materialButtonRatePublish, cardView, imgClose, ratingBar1);
                                        return binding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}

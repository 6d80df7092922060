/*
 * Shows the first rating prompt as a dialog fragment inflated from dialog_ratereview, with the
 * RateReviewDialog theme. DialogBindingFactory builds its view binding. RateReviewViewModelLazy
 * supplies its RatingPromptViewModel, using the owner that ViewModelOwnerLazy produces, and
 * RatingStoreLazy supplies an AdHost. Once the view exists, the dialog observes the view model's
 * state and events and wires the rating bar and two click targets. Cancelling the dialog tells the
 * view model to dismiss.
 */
package com.ixlaro.ratereview.presentation;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import achievements.presentation.ClickListener;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import databinding.DialogRatereviewBinding;


import app.ads.FragmentEventObserver;

import fast.safe.guard.vpn.R;

import java.util.Objects;

import mf.n_2;
import mf.t_2;

import app.ui.observers.FragmentStateObserver;

import app.ratereview.dialog.RatingChangeListener;
import app.ratereview.dialog.RatingPromptViewModel;

import kotlin.reflect.KProperty;

import w4.a0_2;

import wf.b0;

import kotlin.Lazy;

public final class RateReviewFirstDialog extends DialogFragment {
    /**
     * Holds one KProperty that describes the binding property; every binding read passes element 0
     * to the delegate.
     */
    public static final KProperty<Object>[] bindingDelegates;
    private final LifecycleViewBindingProperty binding;
    private final Lazy viewModel;
    public final Lazy ratingStore;

    static {
        KProperty[] properties = new KProperty[1];
        n_2 property = new n_2(RateReviewFirstDialog.class, "binding",
                "getBinding()Lcom/ixlaro/ratereview/databinding/DialogRatereviewBinding;");
        Objects.requireNonNull(t_2.a);
        properties[0] = property;
        bindingDelegates = properties;
    }

    public RateReviewFirstDialog() {
        super(R.layout.dialog_ratereview);
        // The delegate builds the binding with DialogBindingFactory, which calls requireView, so
        // the binding can only be read while the view exists.
        this.binding = (LifecycleViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new DialogBindingFactory());
        // The owner producer is handed to the view-model lazy unevaluated, so the owner is worked
        // out only when the view model is first requested.
        ViewModelOwnerLazy viewModelParams = new ViewModelOwnerLazy(this);
        this.viewModel = b0.t(3, new RateReviewViewModelLazy(this, viewModelParams));
        this.ratingStore = b0.t(1, new RatingStoreLazy(this));
    }

    @Override
    public final int getTheme() {
        return R.style.RateReviewDialog;
    }

    public final DialogRatereviewBinding getBinding() {
        return (DialogRatereviewBinding) binding.getValue(this, bindingDelegates[0]);
    }

    /**
     * The first call runs RateReviewViewModelLazy; later calls return the value held by the Lazy.
     */
    public final RatingPromptViewModel getViewModel() {
        return (RatingPromptViewModel) viewModel.getValue();
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        a0_2.r(dialog, "dialog");
        super.onCancel(dialog);
        // Runs after the base cancel handling, so back presses and outside taps that cancel the
        // dialog also reach the view model.
        getViewModel().dismiss();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        a0_2.r(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Both observers are bound to the view's lifecycle owner, so they stop when the view is
        // destroyed and a recreated view registers fresh ones.
        getViewModel().viewStateLiveData.observe(this.getViewLifecycleOwner(), new FragmentStateObserver(this, 27));
        getViewModel().events.observe(this.getViewLifecycleOwner(), new FragmentEventObserver(this, 29));
        // Reads the same delegate that getBinding uses, so the two always return the same binding.
        DialogRatereviewBinding dialogBinding = (DialogRatereviewBinding) binding.getValue(this, bindingDelegates[0]);
        // The rating bar, close icon and action button get their listeners only after the
        // observers are registered.
        dialogBinding.ratingValue.setOnRatingBarChangeListener(new RatingChangeListener(this));
        dialogBinding.iconView.setOnClickListener(new app.banner.onboarding.ClickListener(this, 20));
        dialogBinding.actionButton.setOnClickListener(new ClickListener(this, 20));
    }
}

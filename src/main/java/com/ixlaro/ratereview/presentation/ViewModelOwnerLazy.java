package com.ixlaro.ratereview.presentation;

import android.content.ComponentCallbacks;

import androidx.lifecycle.w0_2;

import lf.a_2;

import mf.j_2;

import q1.d_2;

import org.koin.androidx.viewmodel.ViewModelOwner;

/**
 * Supplies the view-model owner used by RateReviewViewModelLazy.
 */
public final class ViewModelOwnerLazy extends j_2 implements a_2 {
    public final ComponentCallbacks $this_sharedViewModel;

    public ViewModelOwnerLazy(ComponentCallbacks _this) {
        super(0);
        this.$this_sharedViewModel = _this;
    }

    @Override
    public final Object invoke() {
        ViewModelOwner.Companion factory = ViewModelOwner.Companion;
        ComponentCallbacks componentCallbacks = this.$this_sharedViewModel;
        // The component must be a w0_2, or the cast throws. It is passed a second time only if it
        // is also a d_2, and null is passed otherwise.
        return factory.from((w0_2) componentCallbacks, componentCallbacks instanceof d_2 ? (d_2) componentCallbacks : null);
    }
}

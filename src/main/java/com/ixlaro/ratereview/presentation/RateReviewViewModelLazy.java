/*
 * Produces the rating prompt's RatingPromptViewModel for a component. It passes the component, the
 * view-model class and the owner producer to e_2.v0 and returns what that call yields.
 * RateReviewFirstDialog stores it behind its viewModel Lazy.
 */
package com.ixlaro.ratereview.presentation;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import m7.e_2;

import kotlin.jvm.internal.Lambda;
import mf.t_2;

import app.ratereview.dialog.RatingPromptViewModel;

public final class RateReviewViewModelLazy extends Lambda implements Function0 {
    public final ComponentCallbacks $this_viewModel;
    public final Function0 $viewModelOwnerProducer;

    public RateReviewViewModelLazy(ComponentCallbacks _this, Function0 function0) {
        super(0);
        this.$this_viewModel = _this;
        this.$viewModelOwnerProducer = function0;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_viewModel;
        // The owner producer is not invoked here; it is passed along unevaluated together with the
        // component.
        Function0 viewModelDeps = this.$viewModelOwnerProducer;
        return e_2.v0(componentCallbacks, null, t_2.a(RatingPromptViewModel.class), viewModelDeps, null);
    }
}

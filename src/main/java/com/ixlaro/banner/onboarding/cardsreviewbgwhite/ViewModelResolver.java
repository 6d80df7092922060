/*
 * A Function0 that resolves BannerCardsReviewBgWhiteViewModel for the given component, passing
 * along the view-model-owner provider and the parameter provider. The fragment wraps it in a Lazy,
 * so it runs at most once, on first access.
 */
package com.ixlaro.banner.onboarding.cardsreviewbgwhite;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.banner.onboarding2.BannerCardsReviewBgWhiteViewModel;

public final class ViewModelResolver extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Function0 ownerProvider;
    public final Function0 parametersProvider;

    public ViewModelResolver(ComponentCallbacks callbacks, Function0 ownerProvider, Function0 parametersProvider) {
        super(0);
        this.callbacks = callbacks;
        this.ownerProvider = ownerProvider;
        this.parametersProvider = parametersProvider;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = callbacks;
        Function0 owner = ownerProvider;
        Function0 parameters = parametersProvider;
        // The providers are passed on without being invoked, and the second argument is null.
        return m7.e_2.v0(componentCallbacks, null,
                Reflection.getOrCreateKotlinClass(BannerCardsReviewBgWhiteViewModel.class), owner, parameters);
    }
}

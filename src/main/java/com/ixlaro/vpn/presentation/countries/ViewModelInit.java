/*
 * Produces the countries screen's VpnCountriesViewModel. It passes the component, the view model
 * class and an owner factory to getViewModel. The fragment wraps this in a lazy holder so the view
 * model is obtained on first access rather than during construction.
 */
package com.ixlaro.vpn.presentation.countries;

import android.content.ComponentCallbacks;

import country.VpnCountriesViewModel;

import kotlin.jvm.functions.Function0;

import helpers.CoroutineDelays;

import runtime.KClassesKt;
import kotlin.jvm.internal.Lambda;

public final class ViewModelInit extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    /**
     * Supplies the ViewModelOwner that decides which store keeps the view model. It is passed
     * through without being called here.
     */
    public final Function0 ownerFactory;

    public ViewModelInit(ComponentCallbacks callbacks, Function0 ownerFactory) {
        super(0);
        this.callbacks = callbacks;
        this.ownerFactory = ownerFactory;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        Function0 ownerFactory = this.ownerFactory;
        return CoroutineDelays.getViewModel(callbacks, null, KClassesKt.kotlinClass(VpnCountriesViewModel.class), ownerFactory, null);
    }
}

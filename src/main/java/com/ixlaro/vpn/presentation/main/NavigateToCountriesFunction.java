/*
 * Function reference to VpnFragment's navigateToSelectCountries, used as the click handler for the
 * selected-country image and text. It navigates from the VPN screen to the countries screen with
 * no arguments or navigation options.
 */
package com.ixlaro.vpn.presentation.main;

import kotlin.Unit;

import fast.safe.guard.vpn.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.reflect.KProperty;

import androidx.navigation.fragment.NavHostFragment;

public final class NavigateToCountriesFunction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        VpnFragment instance = (VpnFragment) this.receiver;
        KProperty<Object>[] kCallableMarkerArr = VpnFragment.bindingPropertyRefs;
        // findNavController throws if the fragment is not hosted within a NavHostFragment.
        NavHostFragment.findNavController(instance).navigate(R.id.action_vpnFragment_to_vpnCountriesFragment, null, null);
        return Unit.INSTANCE;
    }

    public NavigateToCountriesFunction(Object receiver) {
        super(0, receiver, VpnFragment.class, "navigateToSelectCountries", "navigateToSelectCountries()V", 0);
    }
}

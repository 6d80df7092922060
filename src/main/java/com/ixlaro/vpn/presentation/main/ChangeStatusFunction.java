/*
 * Function reference to VpnFragment's changeStatusVPN, used by the connect button. It gathers the
 * fragment's view model, its VpnConnectionManager and a context, and hands all three to
 * VpnConnectKt.changeStatus.
 */
package com.ixlaro.vpn.presentation.main;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.vpn2.VpnConnectionManager;

import kotlin.reflect.KProperty;

import vpnconnect.VpnConnectKt;

import vpn.VpnViewModel;

public final class ChangeStatusFunction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        VpnFragment instance = (VpnFragment) this.receiver;
        KProperty<Object>[] kCallableMarkerArr = VpnFragment.bindingPropertyRefs;
        VpnViewModel viewModel = instance.getViewModel();

        // Reading vpnRepository runs its Koin lookup on first use.
        VpnConnectionManager vpnConnectionManager = (VpnConnectionManager) instance.vpnRepository.getValue();

        // requireContext throws if the fragment is detached, so this must run while the fragment
        // is attached.
        Context requireContext = instance.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        VpnConnectKt.changeStatus(viewModel, vpnConnectionManager, requireContext);
        return Unit.INSTANCE;
    }

    public ChangeStatusFunction(Object receiver) {
        super(0, receiver, VpnFragment.class, "changeStatusVPN", "changeStatusVPN()V", 0);
    }
}

/*
 * Function reference to VpnFragment.requireActivity that lets AdVpnHelper reach the host activity
 * on demand; it throws if the fragment is detached when called.
 */
package com.ixlaro.vpn.presentation.main;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RequireActivityFunction extends FunctionReferenceImpl implements Function0 {
    public RequireActivityFunction(Object obj) {
        super(0, obj, VpnFragment.class, "requireActivity", "requireActivity()Landroidx/fragment/app/FragmentActivity;", 0);
    }

    @Override
    public final Object invoke() {
        return ((VpnFragment) this.receiver).requireActivity();
    }
}

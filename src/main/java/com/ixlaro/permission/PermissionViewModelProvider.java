/*
 * Creates the AllowAccessViewModel behind the fragment's lazy viewModel field. invoke passes the
 * component, the class reference and the owner function to e_2.v0 and returns its result. The
 * owner function, a ViewModelOwnerProvider in the fragment, is passed on without being called
 * here.
 */
package com.ixlaro.permission;

import android.content.ComponentCallbacks;

import app.permission.setup.AllowAccessViewModel;

import kotlin.jvm.functions.Function0;

import m7.e_2;

import mf.j_2;
import mf.t_2;

public final class PermissionViewModelProvider extends j_2 implements Function0 {
    public final ComponentCallbacks componentCallbacks;
    public final Function0 ownerProvider;

    public PermissionViewModelProvider(ComponentCallbacks componentCallbacks, Function0 ownerProvider) {
        super(0);
        this.componentCallbacks = componentCallbacks;
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.componentCallbacks;
        Function0 function0 = this.ownerProvider;
        return e_2.v0(componentCallbacks, null, t_2.a(AllowAccessViewModel.class), function0, null);
    }
}

package com.ixlaro.permission;

import android.content.ComponentCallbacks;

import app.permission.setup.AllowAccessViewModel;

import lf.a_2;

import m7.e_2;

import mf.j_2;
import mf.t_2;

public final class PermissionViewModelProvider extends j_2 implements a_2 {
    public final ComponentCallbacks componentCallbacks;
    public final a_2 ownerProvider;

    public PermissionViewModelProvider(ComponentCallbacks componentCallbacks, a_2 ownerProvider) {
        super(0);
        this.componentCallbacks = componentCallbacks;
        this.ownerProvider = ownerProvider;
    }

    /**
     * Resolves AllowAccessViewModel by class with null qualifier and parameters. The owner comes
     * from ownerProvider, which the fragment sets to a ViewModelOwnerProvider over itself.
     */
    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.componentCallbacks;
        a_2 function0 = this.ownerProvider;
        return e_2.v0(componentCallbacks, null, t_2.a(AllowAccessViewModel.class), function0, null);
    }
}

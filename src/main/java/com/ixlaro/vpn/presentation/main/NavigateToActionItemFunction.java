/*
 * Function reference to VpnFragment's navigateToVpnActionItem, given to the action-item adapter.
 * For a tapped AppCategory, it builds an argument bundle and navigates from the VPN screen to the
 * item details screen.
 */
package com.ixlaro.vpn.presentation.main;

import android.os.Bundle;

import app.vpn.catalog.AppCategory;

import kotlin.jvm.internal.Intrinsics;

import com.ixlaro.vpn.presentation.actions.VpnActionItemDetailsFragment;

import kotlin.Unit;

import fast.safe.guard.vpn.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.Objects;

import androidx.navigation.NavController;

import kotlin.reflect.KProperty;

import androidx.navigation.fragment.NavHostFragment;

public final class NavigateToActionItemFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        AppCategory category = (AppCategory) obj;
        // A null category fails here, with the parameter reported as p0.
        Intrinsics.checkNotNullParameter(category, "p0");
        VpnFragment instance = (VpnFragment) this.receiver;
        KProperty<Object>[] kCallableMarkerArr = VpnFragment.bindingPropertyRefs;
        NavController action = NavHostFragment.findNavController(instance);
        Objects.requireNonNull(VpnActionItemDetailsFragment.Companion);

        // The bundle has two entries: the category type under KEY_VPN_ACTION_ITEM_ID and its title
        // string resource id under KEY_TITLE_RES_ID. The details screen has to read the same keys.
        Bundle bundle = new Bundle(2);
        bundle.putParcelable("KEY_VPN_ACTION_ITEM_ID", category.type);
        bundle.putInt("KEY_TITLE_RES_ID", category.nameResId);

        action.navigate(R.id.action_vpnFragment_to_vpnActionItemDetailsFragment, bundle, null);

        return Unit.INSTANCE;
    }

    public NavigateToActionItemFunction(Object receiver) {
        super(1, receiver, VpnFragment.class, "navigateToVpnActionItem", "navigateToVpnActionItem(Lcom/ixlaro/vpn/domain/VpnActionItem;)V", 0);
    }
}

/*
 * A screen that shows VPN countries in a list and has a connect button. Its view model, connection
 * manager and view binding are all created lazily through the initializer classes in this package.
 * onViewCreated attaches a layout manager and the adapter to the recycler view. onActivityCreated
 * subscribes to the view model's state and action streams and sets the button's click handler.
 * Both callbacks read the binding, so they rely on the view existing when they run.
 */
package com.ixlaro.vpn.presentation.countries;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.model2.BaseFragment;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import kotlin.jvm.internal.Intrinsics;

import app.click.ClickHandler;

import kotlin.Lazy;

import country.CountryAdapter;
import country.VpnCountriesViewModel;

import ui.binding.ButtonListBinding;

import app.screens.EventObserver;

import fast.safe.guard.vpn.R;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import java.util.Objects;

import lazy.LazyUtils;

import app.ui.vpnactions.ObserverDispatcher;

import kotlin.reflect.KProperty;

import runtime.KClassesKt;
import kotlin.jvm.internal.PropertyReference1Impl;

import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class VpnCountriesFragment extends BaseFragment {
    /**
     * Property references the binding delegate receives in getValue. Index 0 is the binding
     * property read by getBinding.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public final Lazy viewModel;
    public final Lazy connectionProvider;
    public final CountryAdapter adapter;
    /**
     * Delegate that builds the binding with ViewBindingFactory from the fragment's current view.
     */
    public final LifecycleViewBindingProperty binding;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(VpnCountriesFragment.class, "binding",
                "getBinding()Lcom/ixlaro/vpn/databinding/FragmentVpnCountriesBinding;", 0);
        Objects.requireNonNull(KClassesKt.factory);
        properties[0] = bindingProperty;
        delegatedProperties = properties;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observers are tied to the view lifecycle owner rather than the fragment, so their
        // lifetime follows the view.
        getViewModel().stateLiveData.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 1));
        getViewModel().actionEvents.observe(getViewLifecycleOwner(), new EventObserver(this, 3));
        getBinding().button.setOnClickListener(new ClickHandler(this, 27));
    }

    public VpnCountriesFragment() {
        super(R.layout.fragment_vpn_countries);
        // The owner initializer is built first because the view model initializer needs it.
        // Passing this works because a Fragment is a ComponentCallbacks, ViewModelStoreOwner and
        // SavedStateRegistryOwner.
        ViewModelStoreInit ownerInit = new ViewModelStoreInit(this);
        viewModel = LazyUtils.lazy(3, new ViewModelInit(this, ownerInit));
        connectionProvider = LazyUtils.lazy(1, new ConnectionProviderInit(this));
        // A single adapter instance lives as long as the fragment and is attached again to each
        // new recycler view in onViewCreated.
        adapter = new CountryAdapter();
        kotlin.jvm.functions.Function1 emptyCallback = UtilsKt.getEMPTY_VB_CALLBACK();
        kotlin.jvm.functions.Function1 emptyCallback2 = UtilsKt.getEMPTY_VB_CALLBACK();
        // Because the factory calls requireView, reading the binding only works while the fragment
        // has a view.
        binding = (LifecycleViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new ViewBindingFactory());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Set on every onViewCreated because the recycler view is new each time the view is
        // created, while the adapter field is reused.
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().recyclerView.setAdapter(adapter);
    }

    public final ButtonListBinding getBinding() {
        // Passes this fragment and the stored property reference so the delegate can resolve the
        // binding for this instance.
        return (ButtonListBinding) binding.getValue(this, delegatedProperties[0]);
    }

    public final VpnCountriesViewModel getViewModel() {
        // The first read runs ViewModelInit, which needs ViewModelStoreInit's owner for this
        // fragment.
        return (VpnCountriesViewModel) viewModel.getValue();
    }
}

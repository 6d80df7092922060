/*
 * Shows the recently-cleaned screen: back press goes to home, the view model's junk state and
 * events are observed, and two saved-state keys on the current back stack entry are watched. It
 * uses the same JunkResultViewModel class as JunkCleanedFragment but resolves it through its own
 * factory pair, and its binding comes from RecentlyBindingFactory. Unlike that screen, it attaches
 * no ad and sends no rate-dialog event. All wiring happens in onViewCreated after the base call,
 * and the binding and view model are lazy.
 */
package com.ixlaro.junk.presentation.result;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.constraintlayout.widget.ConstraintLayout;

import achievements.presentation.ObserverDispatcher;

import app.ads.FragmentEventObserver;
import app.banner.onboarding.ClickListener;
import app.click.ClickHandler;
import app.click.StateObserver;
import kotlin.Lazy;
import kotlin.Unit;
import app.model2.BaseFragment;
import app.ui.TwoSlotBinding;
import app.ui.observers.FragmentStateObserver;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import kotlin.jvm.internal.Intrinsics;

import com.ixlaro.junk.presentation.result.JunkResultViewModel;

import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import androidx.navigation.fragment.NavHostFragment;

import fast.safe.guard.vpn.R;

import kotlin.jvm.functions.Function1;

import java.util.Objects;

import lazyinit.LazyUtils;

import androidx.navigation.NavBackStackEntry;

import kotlin.reflect.KProperty;

import runtime.KClassesKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class JunkRecentlyFragment extends BaseFragment {
    public final LifecycleViewBindingProperty binding$delegate;
    public final Lazy viewModel$delegate;
    public static final KProperty<Object>[] $$delegatedProperties;

    // property reference handed to the view-binding delegate
    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(JunkRecentlyFragment.class, "binding", "getBinding()Lcom/ixlaro/junk/databinding/FragmentJunkRecentlyBinding;", 0);
        Objects.requireNonNull(KClassesKt.factory);
        properties[0] = bindingProperty;
        $$delegatedProperties = properties;
    }

    public JunkRecentlyFragment() {
        super(R.layout.fragment_junk_recently);
        // the view-binding defaults are read but not used
        kotlin.jvm.functions.Function1 defaults = UtilsKt.getEMPTY_VB_CALLBACK();
        kotlin.jvm.functions.Function1 defaultsAgain = UtilsKt.getEMPTY_VB_CALLBACK();
        // The binding is built from requireView(), so it can be read only while the view exists.
        this.binding$delegate = (LifecycleViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new RecentlyBindingFactory());
        // Resolution is deferred to the first getViewModel, through RecentlyViewModelFactory with
        // this fragment as store owner.
        this.viewModel$delegate = LazyUtils.lazy(3, new RecentlyViewModelFactory(this, new RecentlyOwnerStoreProvider(this)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "requireActivity().onBackPressedDispatcher");
        // back press leads to the home screen
        final class HomeOnBackPressed extends Lambda implements Function1 {
            public HomeOnBackPressed() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) o, "$this$addCallback");
                NavHostFragment.findNavController(JunkRecentlyFragment.this).navigate(R.id.nav_action_to_home, null, null);
                return Unit.INSTANCE;
            }
        }
        // Tied to the view lifecycle and enabled at once, so the callback is dropped with the view
        // and added again for each new view.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true, new HomeOnBackPressed());
        // Both observers use the view lifecycle owner, so they stop with the view and do not pile
        // up when the view is recreated.
        getViewModel().junkState.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 22));
        getViewModel().events.observe(getViewLifecycleOwner(), new StateObserver(this, 18));
        // May be null; then the two saved-state keys are not watched.
        NavBackStackEntry backStackEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        if (backStackEntry != null) {
            // Bound to the back stack entry's lifecycle, which can outlast this view.
            backStackEntry.getSavedStateHandle().getLiveData("purchaseSuccessful").observe(backStackEntry, new FragmentStateObserver(this, 19));
            backStackEntry.getSavedStateHandle().getLiveData("vpnOfferDismissed").observe(backStackEntry, new FragmentEventObserver(this, 21));
        }
        ((ConstraintLayout) getBinding().clAntivirus.root).setOnClickListener(new ClickHandler(this, 16));
        ((ConstraintLayout) getBinding().clVpn.root).setOnClickListener(new ClickListener(this, 12));
    }

    public final TwoSlotBinding getBinding() {
        // Throws from RecentlyBindingFactory if a required view is missing.
        return (TwoSlotBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final JunkResultViewModel getViewModel() {
        // The first call resolves the view model; later calls reuse the same instance.
        return (JunkResultViewModel) this.viewModel$delegate.getValue();
    }
}

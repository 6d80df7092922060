/*
 * Screen from fragment_ram_boosted that hosts an ad, shows three clickable cards, and may request
 * a review dialog based on the view model's rate-review state. The binding, the ad host and the
 * BillingViewModel are all created lazily. onViewCreated sends back presses to home and finds and
 * attaches the ad container. It then observes viewState, events and two saved-state results from
 * the current back stack entry. The ad host is told to load on each onDestroyView.
 */
package com.ixlaro.ram.presentation.result;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavBackStackEntry;

import achievements.presentation.FragmentClickListener;
import achievements.presentation.ObserverDispatcher;

import app.ads.FragmentEventObserver;

import app.model2.BaseFragment;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import app.click.ClickHandler;
import app.click.StateObserver;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import androidx.navigation.fragment.NavHostFragment;

import databinding.RamBoostedBinding;

import app.di3.AdHost;

import mapping.ActionStateMapper;

import fast.safe.guard.vpn.R;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.ui.observers.FragmentStateObserver;

import app.vpn.offer.BillingViewModel;

import app.banner.onboarding.ClickListener;

import util.LazyUtils;

public final class RamBoostedFragment extends BaseFragment {

    /**
     * Holds the KProperty for "binding"; getBinding passes it to the delegate's getValue.
     */
    public static final KProperty<Object>[] delegates;
    /**
     * Assigned in onViewCreated; until then it is null, and the attach step below would throw.
     */
    public ViewGroup adContainer;
    public final LifecycleViewBindingProperty binding$delegate = (LifecycleViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new BoostedBindingFactory());
    public final Lazy adController$delegate;
    public final Lazy resultViewModel$delegate;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(RamBoostedFragment.class, "binding",
                "getBinding()Lcom/ixlaro/ram/databinding/FragmentRamBoostedBinding;", 0);
        Objects.requireNonNull(Reflection.property1(bindingProperty));
        properties[0] = bindingProperty;
        delegates = properties;
    }

    public RamBoostedFragment() {
        super(R.layout.fragment_ram_boosted);
        // The ad host is resolved from the Koin scope only on first read.
        this.adController$delegate = LazyUtils.lazy(1, new AdControllerFactory(this));
        // The BillingViewModel is looked up through ResultViewModelFactory, with its owner
        // supplied by OwnerFactory.
        this.resultViewModel$delegate = LazyUtils.lazy(3, new ResultViewModelFactory(this, new OwnerFactory(this)));
    }

    public final RamBoostedBinding getBinding() {
        return (RamBoostedBinding) this.binding$delegate.getValue(this, delegates[0]);
    }

    public final BillingViewModel getResultViewModel() {
        return (BillingViewModel) this.resultViewModel$delegate.getValue();
    }

    /**
     * Returns the same lazily created instance as getResultViewModel.
     */
    public final BillingViewModel getViewModel() {
        return getResultViewModel();
    }

    /**
     * Calls load on the ad host each time the view is destroyed, creating the host first if
     * nothing had read it yet.
     */
    @Override
    public final void onDestroyView() {
        ((AdHost) this.adController$delegate.getValue()).load();
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);
        // Back handler that navigates with nav_action_to_home instead of popping this screen.
        final class BackPressedCallback extends Lambda implements Function1 {
            public BackPressedCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                NavHostFragment.findNavController(RamBoostedFragment.this).navigate(R.id.nav_action_to_home, null, null);
                return Unit.INSTANCE;
            }
        }
        // Registered enabled and bound to the view lifecycle owner, so it is removed with the view
        // and registered again on the next onViewCreated.
        OnBackPressedDispatcherKt.addCallback(requireActivity().getOnBackPressedDispatcher(), getViewLifecycleOwner(), true, new BackPressedCallback());

        final View findViewById = view.findViewById(R.id.adContainer);
        // Throws NullPointerException with this text if the layout has no adContainer view.
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.adContainer)");
        this.adContainer = (ViewGroup) findViewById;

        final BillingViewModel resultViewModel = getResultViewModel();
        // Maps the rate-review state's ordinal to a dialog action: 0 gives the first review
        // dialog, 1 the second, 2 none, and any other value throws NoWhenBranchMatchedException.
        final Integer dialogActionId = switch (ActionStateMapper.ordinal(resultViewModel.rateReview.getState())) {
            case 0 -> Integer.valueOf(R.id.action_ramBoostedFragment_to_rateReviewFirstDialog);
            case 1 -> Integer.valueOf(R.id.action_ramBoostedFragment_to_rateReviewSecondDialog);
            case 2 -> null;
            default -> throw new NoWhenBranchMatchedException();
        };

        // The dialog is not opened here; a ShowReviewDialog event is set on events, and LiveData
        // keeps that value, so the events observer added below still receives it.
        if (dialogActionId != null) {
            resultViewModel.events.setValue(new BillingViewModel.Event.ShowReviewDialog(dialogActionId.intValue()));
        }
        AdHost adHost = (AdHost) this.adController$delegate.getValue();

        final ViewGroup adContainer = this.adContainer;
        // Guards the field read for the attach step; the throw call never returns normally.
        if (adContainer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adContainer");
            throw null;
        }

        adHost.attachTo(adContainer, false);
        // Both view model observers are tied to the view lifecycle owner, so they stop when the
        // view is destroyed.
        getResultViewModel().viewState.observe(getViewLifecycleOwner(), new FragmentEventObserver(this, 26));
        getResultViewModel().events.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 28));
        // Results from other screens arrive through this entry's SavedStateHandle under
        // "purchaseSuccessful" and "vpnOfferDismissed". Those observers use the back stack entry
        // as lifecycle owner, so they live as long as the entry, not the view. With no current
        // entry, neither is observed.
        NavBackStackEntry backStackEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        if (backStackEntry != null) {
            backStackEntry.getSavedStateHandle().getLiveData("purchaseSuccessful").observe(backStackEntry, new StateObserver(this, 23));

            backStackEntry.getSavedStateHandle().getLiveData("vpnOfferDismissed").observe(backStackEntry, new FragmentStateObserver(this, 23));
        }
        ((ConstraintLayout) getBinding().clJunk.root).setOnClickListener(new FragmentClickListener(this, 15));
        ((ConstraintLayout) getBinding().clAntivirus.root).setOnClickListener(new ClickHandler(this, 22));
        ((ConstraintLayout) getBinding().clVpn.root).setOnClickListener(new ClickListener(this, 17));
    }
}

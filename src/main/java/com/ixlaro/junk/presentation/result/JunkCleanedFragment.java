/*
 * Shows the cleaning-result screen. On view creation it sends the back button to home, attaches
 * the AdHost to the ad container, may request a rate dialog depending on the view model's action
 * state, and subscribes to the view model's junk state and events and to two saved-state keys. The
 * view model, AdHost and binding are lazy and are built on first read. The ad container is a plain
 * field that onViewCreated fills before the AdHost is attached to it. onDestroyView calls load on
 * the same AdHost instance.
 */
package com.ixlaro.junk.presentation.result;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.constraintlayout.widget.ConstraintLayout;

import achievements.presentation.ClickListener;
import achievements.presentation.FragmentClickListener;
import achievements.presentation.ObserverDispatcher;

import app.ads.FragmentEventObserver;
import app.click.StateObserver;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import app.di3.AdHost;
import app.model2.BaseFragment;
import app.ui.DualViewBinding;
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

import mapping.ActionStateMapper;

import androidx.navigation.NavBackStackEntry;

import kotlin.reflect.KProperty;

import runtime.KClassesKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class JunkCleanedFragment extends BaseFragment {
    /**
     * Stays null until onViewCreated assigns it.
     */
    public ViewGroup adContainer;
    public final LifecycleViewBindingProperty binding$delegate;
    public final Lazy viewModel$delegate;
    /**
     * Lazy, so the Koin lookup in AdManagerFactory runs on the first getValue; both lifecycle
     * methods below then share that one instance.
     */
    public final Lazy adManager = LazyUtils.lazy(1, new AdManagerFactory(this));
    public static final KProperty<Object>[] $$delegatedProperties;

    // property reference handed to the view-binding delegate
    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(JunkCleanedFragment.class, "binding", "getBinding()Lcom/ixlaro/junk/databinding/FragmentJunkCleanedBinding;", 0);
        Objects.requireNonNull(KClassesKt.factory);
        properties[0] = bindingProperty;
        $$delegatedProperties = properties;
    }

    public JunkCleanedFragment() {
        super(R.layout.fragment_junk_cleaned);
        // the view-binding defaults are read but not used
        kotlin.jvm.functions.Function1 defaults = UtilsKt.getEMPTY_VB_CALLBACK();
        kotlin.jvm.functions.Function1 defaultsAgain = UtilsKt.getEMPTY_VB_CALLBACK();
        this.binding$delegate = (LifecycleViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new CleanedBindingFactory());
        // Built in the constructor, but nothing is resolved until getViewModel is first called.
        this.viewModel$delegate = LazyUtils.lazy(3, new CleanedViewModelFactory(this, new CleanedOwnerStoreProvider(this)));
    }

    @Override
    public void onDestroyView() {
        ((AdHost) this.adManager.getValue()).load();
        // load is called before the base class tears the view down.
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Integer actionId;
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
                NavHostFragment.findNavController(JunkCleanedFragment.this).navigate(R.id.nav_action_to_home, null, null);
                return Unit.INSTANCE;
            }
        }
        // Registered with the view lifecycle owner and enabled from the start, so the callback is
        // removed with the view and a new one is added for each new view.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true, new HomeOnBackPressed());
        View adContainerView = view.findViewById(R.id.adContainer);
        // Throws if the layout has no adContainer; the lookup goes through the view directly, not
        // through the binding.
        Intrinsics.checkNotNullExpressionValue(adContainerView, "view.findViewById(R.id.adContainer)");
        this.adContainer = (ViewGroup) adContainerView;
        final JunkResultViewModel viewModel = getViewModel();
        // The mapper reduces the current action state to 0, 1 or 2; any other value throws
        // NoWhenBranchMatchedException below.
        int state = ActionStateMapper.map(viewModel.actionState.getValue());
        // 0 selects the first rate-dialog action, 1 selects the second, and 2 leaves actionId
        // null, so no event is sent.
        if (state == 0) {
            actionId = Integer.valueOf(R.id.action_junkCleanedFragment_to_rateReviewFirstDialog);
        } else if (state == 1) {
            actionId = Integer.valueOf(R.id.action_junkCleanedFragment_to_rateReviewSecondDialog);
        } else {
            if (state != 2) {
                throw new NoWhenBranchMatchedException();
            }
            actionId = null;
        }
        if (actionId != null) {
            final int actionRes = actionId.intValue();
            // The chosen action id travels as a ShowRateDialog event on the same events stream
            // that is observed below.
            viewModel.events.send(new JunkResultViewModel.Event.ShowRateDialog(actionRes));
        }
        AdHost adHost = (AdHost) this.adManager.getValue();
        ViewGroup viewGroup = this.adContainer;
        // adContainer was assigned earlier in this method, so this check passes here.
        if (viewGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adContainer");
            throw null;
        }
        // Attaches the ad to the container found above.
        adHost.attachTo(viewGroup, false);
        getViewModel().junkState.observe(getViewLifecycleOwner(), new FragmentStateObserver(this, 18));
        getViewModel().events.observe(getViewLifecycleOwner(), new FragmentEventObserver(this, 20));
        // Null when there is no current back stack entry; in that case neither saved-state key is
        // observed.
        NavBackStackEntry backStackEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        if (backStackEntry != null) {
            // Observed with the back stack entry as lifecycle owner, so these keys are watched for
            // the life of the entry rather than the view.
            backStackEntry.getSavedStateHandle().getLiveData("purchaseSuccessful").observe(backStackEntry, new ObserverDispatcher(this, 21));
            backStackEntry.getSavedStateHandle().getLiveData("vpnOfferDismissed").observe(backStackEntry, new StateObserver(this, 17));
        }
        ((ConstraintLayout) getBinding().clAntivirus.root).setOnClickListener(new ClickListener(this, 12));
        ((ConstraintLayout) getBinding().clVpn.root).setOnClickListener(new FragmentClickListener(this, 12));
    }

    public final DualViewBinding getBinding() {
        // Valid only while the view exists; throws from CleanedBindingFactory if a required view
        // is missing.
        return (DualViewBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final JunkResultViewModel getViewModel() {
        // The first call resolves through CleanedViewModelFactory; later calls return the same
        // instance.
        return (JunkResultViewModel) this.viewModel$delegate.getValue();
    }
}

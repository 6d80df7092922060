/*
 * Drives the onboarding allow-access screen. The constructor sets up Lazy fields for the analytics
 * tracker, value provider, ad host and view model, along with the view-binding delegate and two
 * activity-result launchers. onViewCreated installs a back-press callback, observes the view
 * model's events and state, attaches three click listeners and watches the purchaseSuccessful
 * result on the current back stack entry. onStart asks the view model to re-check its state, and
 * onResume hands the fragment to PermissionUtilsKt.onFragmentResumed.
 */
package com.ixlaro.onboarding.presentation.access;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import achievements.presentation.ClickListener;
import achievements.presentation.FragmentClickListener;
import achievements.presentation.ObserverDispatcher;
import app.analytics.AnalyticsTracker;
import app.banner2.ValueProvider;
import app.di3.AdHost;
import app.callbacks.CallbackAdapter;
import app.click.ClickHandler;
import app.permission.setup.ManageAllFilesContract;
import app.permission.setup.PermissionUtilsKt;
import wrappers.CallbackWrapper;
import app.settings.PreferenceStore;
import app.ui.bindings.AllowAccessBinding;
import onboarding.OnboardingAllowAccessObserver;
import onboarding.OnboardingAllowAccessViewModel;

import fast.safe.guard.vpn.R;

import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import androidx.navigation.fragment.NavHostFragment;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import kotlin.jvm.functions.Function1;

import wf.b0;

public final class OnboardingAllowAccessFragment extends Fragment {
    /**
     * Single property reference used by getBinding; index 0 is the binding property.
     */
    public static final KProperty<Object>[] bindingProperties;
    /**
     * Field initializers run before the constructor body, so this Lazy exists before any field
     * assigned below.
     */
    public final Lazy featureService$delegate = b0.t(1, new OnboardingAllowAccessFeatureServiceProvider(this));
    public final Lazy viewModel$delegate;
    public final LifecycleViewBindingProperty binding$delegate;
    public final Lazy valueProvider$delegate;
    public final Lazy adHost$delegate;
    public final ActivityResultLauncher<String> requestPermissionLauncher;
    public final ActivityResultLauncher<String> usageAccessLauncher;

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(OnboardingAllowAccessFragment.class, "binding",
                "getBinding()Lcom/ixlaro/onboarding/databinding/FragmentOnboardingAllowAccessBinding;", 0);
        bindingProperties = properties;
    }

    public OnboardingAllowAccessFragment() {
        super(R.layout.fragment_onboarding_allow_access);
        // When invoked, the owner producer describes this fragment as a ViewModelOwner; the
        // supplier passes it to e_2.v0 with the OnboardingAllowAccessViewModel class.
        OnboardingAllowAccessViewModelProvider ownerProducer = new OnboardingAllowAccessViewModelProvider(this);
        this.viewModel$delegate = b0.t(3, new OnboardingAllowAccessViewModelSupplier(this, ownerProducer));
        this.binding$delegate = (LifecycleViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new OnboardingAllowAccessBindingFactory());
        this.valueProvider$delegate = b0.t(1, new OnboardingAllowAccessValueProviderSupplier(this));
        this.adHost$delegate = b0.t(1, new OnboardingAllowAccessAdHostProvider(this));
        // Launchers are registered in the constructor, before the fragment is created, as the
        // Activity Result API requires; registering later throws IllegalStateException. This
        // launcher requests the single runtime permission named by the string given to launch.
        this.requestPermissionLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new CallbackWrapper(this, 13));
        // The string given to launch goes to ManageAllFilesContract, and the result comes back
        // through the CallbackAdapter.
        this.usageAccessLauncher = registerForActivityResult(new ManageAllFilesContract(), new CallbackAdapter(this, 8));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dispatcher belongs to the host activity, so requireActivity throws if the fragment
        // is not attached.
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        // On back press: bump the stored counter and emit the back-pressed event
        final class BackPressedHandler extends Lambda implements Function1 {
            public BackPressedHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object addCallback) {
                OnboardingAllowAccessFragment fragment = OnboardingAllowAccessFragment.this;
                KProperty<Object>[] properties = OnboardingAllowAccessFragment.bindingProperties;
                OnboardingAllowAccessViewModel viewModel = fragment.getViewModel();
                PreferenceStore preferenceStore = viewModel.preferenceStore;
                // Reads the stored count and then writes it back, so each back press adds exactly
                // one; for example, a stored 2 becomes 3 before the BackPressed event is set.
                preferenceStore.setBackPressCount(preferenceStore.getBackPressCount() + 1);
                viewModel.eventLiveData.setValue(OnboardingAllowAccessViewModel.OnboardingEvent.BackPressed.INSTANCE);
                // Unit satisfies the Function1 signature that addCallback expects.
                return Unit.INSTANCE;
            }
        }
        // The callback is bound to the view lifecycle and starts enabled, so it intercepts back
        // presses only while the view exists and is removed when the view is destroyed.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true, new BackPressedHandler());
        // Both observers use the view lifecycle owner, so they are dropped with the view, and a
        // recreated view gets fresh observers instead of duplicates.
        getViewModel().eventLiveData.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 23));
        getViewModel().onboardingState.observe(getViewLifecycleOwner(), new OnboardingAllowAccessObserver(this, 0));
        // Each read of the binding returns the one built for the current view, so these listeners
        // attach to the views now on screen.
        getBinding().frameAllowAccess.setOnClickListener(new ClickListener(this, 13));
        getBinding().frameFindJunk.setOnClickListener(new FragmentClickListener(this, 14));
        getBinding().btnFindJunk.setOnClickListener(new ClickHandler(this, 18));
        // getCurrentBackStackEntry can return null, so the purchaseSuccessful observer is attached
        // only when an entry exists.
        NavBackStackEntry currentBackStackEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        if (currentBackStackEntry != null) {
            // This observer follows the back stack entry's lifecycle rather than the view's, and
            // reads the purchaseSuccessful key of that entry's SavedStateHandle.
            currentBackStackEntry.getSavedStateHandle().getLiveData("purchaseSuccessful").observe(currentBackStackEntry, new OnboardingAllowAccessObserver(this, 1));
        }
    }

    // --- Accessors for injected services and bindings ---

    public final AnalyticsTracker getFeatureService() {
        // Reads the value held by featureService$delegate, which
        // OnboardingAllowAccessFeatureServiceProvider supplies; getTracker returns this same
        // object.
        return (AnalyticsTracker) this.featureService$delegate.getValue();
    }

    public final AllowAccessBinding getBinding() {
        // Throws when no view exists, because the binding factory calls requireView.
        return (AllowAccessBinding) this.binding$delegate.getValue(this, bindingProperties[0]);
    }

    public final OnboardingAllowAccessViewModel getViewModel() {
        return (OnboardingAllowAccessViewModel) this.viewModel$delegate.getValue();
    }

    /** The all-files access screen (API 30 and up). */
    public final ActivityResultLauncher<String> getManageStorageLauncher() {
        // Backed by ManageAllFilesContract, as registered in the constructor.
        return this.usageAccessLauncher;
    }

    /** The storage permission request (below API 30). */
    public final ActivityResultLauncher<String> getPermissionLauncher() {
        // Backed by the RequestPermission contract, as registered in the constructor.
        return this.requestPermissionLauncher;
    }

    public final ValueProvider getPaywallRouter() {
        // The value comes from OnboardingAllowAccessValueProviderSupplier through the Koin scope.
        return (ValueProvider) this.valueProvider$delegate.getValue();
    }

    public final AdHost getAdManager() {
        return (AdHost) this.adHost$delegate.getValue();
    }

    public final AnalyticsTracker getTracker() {
        return getFeatureService();
    }

    /** After the interstitial: home. */
    public final void openHomeAfterAd() {
        // Null arguments and options mean the navigation runs with no arguments and default
        // NavOptions; navigate throws if the action cannot be resolved from the current
        // destination.
        NavHostFragment.findNavController(this).navigate(R.id.nav_action_to_home, null, null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs after super.onResume on every resume, with this fragment as the only argument.
        PermissionUtilsKt.onFragmentResumed(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onStart runs each time the fragment becomes visible, so the state is re-checked on every
        // return to this screen, not only on the first show.
        getViewModel().checkState();
    }
}

/*
 * Runs the onboarding scanning screen. The fragment binds eleven views, shows scan results in a
 * RecyclerView through a lazily created OnboardingAdapter and gets an OnboardingScanningViewModel
 * through a resolver and owner-supplier pair. onViewCreated wires the view model's scanStateData
 * and eventChannel to observers and sets up the list and the clean button. It also listens for a
 * "purchaseSuccessful" value on the current navigation back-stack entry and adds a back callback
 * that posts Skip only when the view state is Data. Two more lazies resolve a ValueProvider and an
 * AdHost from the fragment's Koin scope, and they are exposed unresolved through getters.
 */
package com.ixlaro.onboarding.presentation.scanning;

import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.FragmentEventObserver;

import bindings.ScanningBinding;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import app.click.StateObserver;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.ixlaro.customview.animradarviewjunk.AnimRadarViewJunk;

import app.di3.AdHost;

import fast.safe.guard.vpn.R;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import m7.e_2;

import mf.j_2;
import mf.n_2;
import mf.t_2;

import onboarding.scanning.OnboardingAdapter;
import onboarding.scanning.OnboardingScanningViewModel;

import kotlin.jvm.functions.Function1;

import achievements.presentation.ClickListener;
import achievements.presentation.ObserverDispatcher;

import app.banner2.ValueProvider;

import androidx.savedstate.SavedStateRegistryOwner;
import androidx.viewbinding.ViewBindings;

import kotlin.reflect.KProperty;

import w4.a0_2;

import wf.b0;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;

public final class OnboardingScanningFragment extends Fragment {
    public static final KProperty<Object>[] bindingDelegates;
    /**
     * Because this lazy is a field of the fragment instance, one adapter is created on first use
     * and reused each time the view is recreated.
     */
    public final kotlin.Lazy adapterLazy = (kotlin.Lazy) b0.u(ScanningAdapterFactory.INSTANCE);
    public final LifecycleViewBindingProperty binding$delegate;
    /**
     * Resolved by JunkScanResolver on first getValue; its result is a ValueProvider.
     */
    public final kotlin.Lazy junkScannerLazy$delegate;
    /**
     * Resolved by ScanResolver on first getValue; its result is an AdHost.
     */
    public final kotlin.Lazy scannerLazy$delegate;
    public final kotlin.Lazy viewModelLazy$delegate;

    /**
     * Created with enabled set to true and never disabled here, so while it is registered it takes
     * every back press. The press is consumed whether or not Skip is posted.
     */
    public final androidx.activity.OnBackPressedCallback backPressCallback = new androidx.activity.OnBackPressedCallback(true) {
        @Override
        public final void handleOnBackPressed() {
            KProperty<Object>[] delegates = OnboardingScanningFragment.bindingDelegates;
            OnboardingScanningViewModel vm = getViewModel();
            // Skip is posted only when the view state is Data. In every other state the back press
            // does nothing.
            if (vm.viewState instanceof OnboardingScanningViewModel.ScanViewState.Data) {
                vm.eventChannel.setValue(OnboardingScanningViewModel.Action.Skip.INSTANCE);
            }
        }
    };

    static {
        // Names the "binding" getter, and the array's only slot is the key used for every binding
        // read.
        n_2 mutablePropertyReference1Impl = new n_2(OnboardingScanningFragment.class, "binding", "getBinding()Lcom/ixlaro/onboarding/databinding/FragmentOnboardingJunkScanningBinding;");
        Objects.requireNonNull(t_2.a);
        bindingDelegates = new KProperty[]{mutablePropertyReference1Impl};
    }

    public OnboardingScanningFragment() {
        super(R.layout.fragment_onboarding_junk_scanning);
        // Must exist before the resolver is built, because the resolver holds it and calls it when
        // resolving.
        ScanningViewModelProvider parameters = new ScanningViewModelProvider(this);
        viewModelLazy$delegate = b0.t(3, new ScanningViewModelResolver(this, parameters));

        this.binding$delegate = (LifecycleViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new ScanningViewBinder());

        // The first argument to b0.t here differs from the 3 used for the view model lazy.
        this.junkScannerLazy$delegate = b0.t(1, new JunkScanResolver(this));

        this.scannerLazy$delegate = b0.t(1, new ScanResolver(this));
    }

    /**
     * The first call runs ScanningViewModelResolver, and later calls return the cached object.
     */
    public final OnboardingScanningViewModel getViewModel() {
        return (OnboardingScanningViewModel) this.viewModelLazy$delegate.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        a0_2.r(view, "view");
        super.onViewCreated(view, bundle);
        // Both observers use the view lifecycle owner, so they are dropped when the view is
        // destroyed and added again in the next onViewCreated.
        getViewModel().scanStateData.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 25));
        getViewModel().eventChannel.observe(getViewLifecycleOwner(), new StateObserver(this, 20));
        ScanningBinding scanningBinding = (ScanningBinding) binding$delegate.getValue(this, bindingDelegates[0]);
        getContext();
        // A RecyclerView shows no items without a layout manager, so this is set before the
        // adapter.
        scanningBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Attaches the fragment-wide adapter, which keeps its contents across view recreation.
        scanningBinding.recyclerView.setAdapter((OnboardingAdapter) this.adapterLazy.getValue());
        scanningBinding.btnClean.setOnClickListener(new ClickListener(this, 15));
        // Returns null if the controller has no current entry, and in that case no purchase
        // listener is registered.
        NavBackStackEntry navBackStackEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        if (navBackStackEntry != null) {
            // Uses the back-stack entry, not the view, as lifecycle owner, so the observer lives
            // as long as this destination stays on the stack. Another screen can report back by
            // setting "purchaseSuccessful" on this entry's saved-state handle.
            navBackStackEntry.getSavedStateHandle().getLiveData("purchaseSuccessful").observe(navBackStackEntry, new FragmentEventObserver(this, 23));
        }
        // Adds the same callback object each time the view is created. The view lifecycle owner
        // removes it again when the view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressCallback);
    }

    /**
     * Has no state, so a single shared INSTANCE is used as the adapter lazy's initializer.
     */
    public static final class ScanningAdapterFactory extends j_2 implements Function0 {
        public static final OnboardingScanningFragment.ScanningAdapterFactory INSTANCE = new OnboardingScanningFragment.ScanningAdapterFactory();

        @Override
        public final java.lang.Object invoke() {
            return new OnboardingAdapter();
        }

        public ScanningAdapterFactory() {
            super(0);
        }
    }

    /**
     * Asks the component's Koin scope for a ValueProvider with no qualifier and no parameters. It
     * fails if the scope has no such definition.
     */
    public static final class JunkScanResolver extends j_2 implements Function0 {
        public final ComponentCallbacks $this_inject;

        @Override
        public final java.lang.Object invoke() {
            return AndroidKoinScopeExtKt.getKoinScope($this_inject).get(t_2.a(ValueProvider.class), null, null);
        }

        public JunkScanResolver(ComponentCallbacks componentCallbacks) {
            super(0);
            $this_inject = componentCallbacks;
        }
    }

    /**
     * Same lookup as JunkScanResolver, but for AdHost.
     */
    public static final class ScanResolver extends j_2 implements Function0 {
        public final ComponentCallbacks $this_inject;

        @Override
        public final java.lang.Object invoke() {
            return AndroidKoinScopeExtKt.getKoinScope($this_inject).get(t_2.a(AdHost.class), null, null);
        }

        public ScanResolver(ComponentCallbacks componentCallbacks) {
            super(0);
            $this_inject = componentCallbacks;
        }
    }

    /**
     * Checks eleven ids in a fixed order and stores every view it finds. missingId is updated
     * before each lookup, so the exception names the first id that is absent.
     */
    public static final class ScanningViewBinder extends j_2 implements Function1 {
        @Override
        public final java.lang.Object invoke(Object obj) {
            Fragment fragment = (Fragment) obj;
            a0_2.r(fragment, "fragment");
            // Throws IllegalStateException when called before the view exists.
            View view = fragment.requireView();
            // id of the view being looked up, reported if it is missing
            int missingId = R.id.btnClean;
            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnClean);
            if (button != null) {
                missingId = R.id.btnRetry;
                MaterialButton button2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnRetry);
                if (button2 != null) {
                    missingId = R.id.progressCleaning;
                    AnimRadarViewJunk animRadarViewJunk = (AnimRadarViewJunk) ViewBindings.findChildViewById(view, R.id.progressCleaning);
                    if (animRadarViewJunk != null) {
                        missingId = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                        if (recyclerView != null) {
                            missingId = R.id.searchAnimationView;
                            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.searchAnimationView);
                            if (lottieAnimationView != null) {
                                missingId = R.id.tvCleaning;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvCleaning);
                                if (textView != null) {
                                    missingId = R.id.tvErrorMsg;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvErrorMsg);
                                    if (textView2 != null) {
                                        missingId = R.id.tv_onboard_phone_cleaning;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_onboard_phone_cleaning);
                                        if (textView3 != null) {
                                            missingId = R.id.tv_onboard_phone_cleaning_percent;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_onboard_phone_cleaning_percent);
                                            if (textView4 != null) {
                                                missingId = R.id.tv_scanning;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_scanning);
                                                if (textView5 != null) {
                                                    missingId = R.id.tv_scanning_percent;
                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_scanning_percent);
                                                    if (textView6 != null) {
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                        // Argument order matches the lookup order above,
                                                        // from btnClean through tv_scanning_percent.
                                                        return new ScanningBinding(button, button2, animRadarViewJunk, recyclerView, lottieAnimationView, textView, textView2, textView3, textView4, textView5, textView6);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }

        public ScanningViewBinder() {
            super(1);
        }
    }

    /**
     * Gives the resolver the component as ViewModelStoreOwner, and also its saved-state registry
     * when the component has one, otherwise null.
     */
    public static final class ScanningViewModelProvider extends j_2 implements Function0 {
        public final ComponentCallbacks $this_viewModel;

        @Override
        public final java.lang.Object invoke() {
            ViewModelOwner.Companion companion = ViewModelOwner.Companion;
            androidx.lifecycle.ViewModelStoreOwner owner = (androidx.lifecycle.ViewModelStoreOwner) $this_viewModel;
            // The component must implement w0_2 or this cast fails. It is passed as SavedStateRegistryOwner only when
            // it also implements SavedStateRegistryOwner, otherwise null.
            return companion.from(owner, $this_viewModel instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) $this_viewModel : null);
        }

        public ScanningViewModelProvider(ComponentCallbacks componentCallbacks) {
            super(0);
            $this_viewModel = componentCallbacks;
        }
    }

    /**
     * Passes the component, the OnboardingScanningViewModel class and the owner supplier to e_2.v0
     * with no qualifier or extra argument. getViewModel casts the result.
     */
    public static final class ScanningViewModelResolver extends j_2 implements Function0 {
        public final ComponentCallbacks $this_viewModel;
        public final Function0 parameters;

        @Override
        public final java.lang.Object invoke() {
            ComponentCallbacks invoke12 = this.$this_viewModel;
            Function0 invoke2 = this.parameters;
            return e_2.v0(invoke12, null, t_2.a(OnboardingScanningViewModel.class), invoke2, null);
        }

        public ScanningViewModelResolver(ComponentCallbacks componentCallbacks, Function0 function0) {
            super(0);
            $this_viewModel = componentCallbacks;
            parameters = function0;
        }
    }

    public final ScanningBinding getBinding() {
        // Returns the binding that belongs to the current view, so it works only between
        // onViewCreated and the view's destruction.
        return (ScanningBinding) binding$delegate.getValue(this, bindingDelegates[0]);
    }

    /** The paywall screens by entry point (resolved by JunkScanResolver). */
    public final kotlin.Lazy<ValueProvider> getBillingScreenProvider() {
        // Returns the lazy itself, so nothing is resolved until the caller calls getValue.
        return junkScannerLazy$delegate;
    }

    /** The ad manager (resolved by ScanResolver). */
    public final kotlin.Lazy<AdHost> getAdManager() {
        // Like getBillingScreenProvider, the AdHost is resolved only when the caller calls
        // getValue on the returned lazy.
        return scannerLazy$delegate;
    }

    /** The scan result list's adapter. */
    public final OnboardingAdapter getResultAdapter() {
        // Calling this creates the adapter if it does not exist yet, even before any view exists.
        return (OnboardingAdapter) adapterLazy.getValue();
    }
}

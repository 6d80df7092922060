/*
 * Builds a result screen with three tappable items, binds its layout lazily and sends back presses
 * to the home destination. In onViewCreated it registers the back callback and observes the
 * BillingViewModel's viewState and events. It also listens for purchaseSuccessful and
 * vpnOfferDismissed on the current back stack entry and attaches click handlers to the centre
 * views of the antivirus, junk and vpn items. The BillingViewModel is resolved through Koin only
 * when getViewModel is first called, with this fragment as the owner of its store.
 */
package com.ixlaro.ram.presentation.result;

import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import achievements.presentation.FragmentClickListener;

import com.airbnb.lottie.LottieAnimationView;

import org.koin.androidx.viewmodel.ViewModelOwner;

import app.ui.observers.FragmentStateObserver;

import androidx.navigation.NavBackStackEntry;

import java.util.Objects;

import jd.RecentlyBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import m7.CoroutineDelays;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import androidx.navigation.fragment.NavHostFragment;

import mf.KClassesKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;

import app.ads.FragmentEventObserver;

import app.vpn.offer.BillingViewModel;
import app.vpn.offer.ScreenObserver;

import app.click.ClickHandler;
import app.click.StateObserver;

import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import androidx.savedstate.SavedStateRegistryOwner;
import androidx.viewbinding.ViewBindings;

import kotlin.reflect.KProperty;

import app.model2.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import wf.LazyUtils;

import app.bindings.TitledIconBinding;

import kotlin.Lazy;
import kotlin.Unit;

public final class RamRecentlyFragment extends BaseFragment {

    /**
     * Holds the one reference to the binding property, which getBinding passes to the view-binding
     * delegate.
     */
    public static final KProperty<Object>[] bindingProperties;
    public final LifecycleViewBindingProperty bindingProperty;
    public final Lazy viewModel$delegate;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(RamRecentlyFragment.class, "binding",
                "getBinding()Lcom/ixlaro/ram/databinding/FragmentRamRecentlyBinding;", 0);
        Objects.requireNonNull(KClassesKt.factory);
        properties[0] = bindingReference;
        bindingProperties = properties;
    }

    /** The binding metadata under the name the screen observer reads. */
    public static final KProperty<Object>[] $$delegatedProperties = bindingProperties;

    /**
     * Only sets up delegates, because the view does not exist yet. Binding and ViewModel creation
     * are deferred until first use.
     */
    public RamRecentlyFragment() {
        super(fast.safe.guard.vpn.R.layout.fragment_ram_recently);
        kotlin.jvm.functions.Function1 defaults = UtilsKt.getEMPTY_VB_CALLBACK();
        kotlin.jvm.functions.Function1 defaults2 = UtilsKt.getEMPTY_VB_CALLBACK();
        this.bindingProperty = (LifecycleViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new BindingFactory());
        ViewModelOwnerProvider ownerProvider = new ViewModelOwnerProvider(this);
        // The owner provider goes to the loader unevaluated, so the ViewModel store is read at the
        // first getViewModel call.
        this.viewModel$delegate = LazyUtils.lazy(3, new ViewModelLoader(this, ownerProvider));
    }

    /**
     * The binding is built by BindingFactory from requireView, so calling this outside the view's
     * lifetime fails.
     */
    public final RecentlyBinding getBinding() {
        return (RecentlyBinding) this.bindingProperty.getValue(this, bindingProperties[0]);
    }

    /**
     * The first call runs ViewModelLoader, and later calls return the cached instance.
     */
    public final BillingViewModel getViewModel() {
        return (BillingViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // requireActivity throws IllegalStateException when the fragment is detached.
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "requireActivity().onBackPressedDispatcher");
        // Back press returns to the home screen
        final class NavigateHomeOnBack extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                // Navigates with no arguments and no NavOptions.
                NavHostFragment.findNavController(RamRecentlyFragment.this).navigate(fast.safe.guard.vpn.R.id.nav_action_to_home, null, null);
                return Unit.INSTANCE;
            }

            public NavigateHomeOnBack() {
                super(1);
            }
        }
        // Tied to the view lifecycle and enabled immediately, so it handles back presses only
        // while this view exists.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true, new NavigateHomeOnBack());
        // These observers use the view lifecycle, so recreating the view does not leave earlier
        // ones active.
        getViewModel().viewState.observe(getViewLifecycleOwner(), new FragmentEventObserver(this, 28));
        getViewModel().events.observe(getViewLifecycleOwner(), new ScreenObserver(this, 0));
        // A screen opened from here can report back by setting these keys on this entry's
        // SavedStateHandle, which is normally this screen's entry during onViewCreated.
        NavBackStackEntry backStackEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        if (backStackEntry != null) {
            // These observers are scoped to the back stack entry rather than the view.
            backStackEntry.getSavedStateHandle().getLiveData("purchaseSuccessful").observe(backStackEntry, new StateObserver(this, 25));
            backStackEntry.getSavedStateHandle().getLiveData("vpnOfferDismissed").observe(backStackEntry, new FragmentEventObserver(this, 25));
        }
        ((ConstraintLayout) getBinding().antivirus.center).setOnClickListener(new FragmentClickListener(this, 17));
        ((ConstraintLayout) getBinding().junk.center).setOnClickListener(new ClickHandler(this, 24));
        ((ConstraintLayout) getBinding().vpn.center).setOnClickListener(new app.banner.onboarding.ClickListener(this, 19));
    }

    /**
     * Checks the required views in layout order and leaves the id of the first missing one in
     * missingId. For example, if imageView3 is absent after the three items bind, missingId
     * becomes imageView3 and a NullPointerException naming it is thrown. Only the three
     * TitledIconBinding items reach RecentlyBinding, and the Lottie view and text views are only
     * checked for presence.
     */
    public static final class BindingFactory extends Lambda implements Function1 {
        @Override
        public final Object invoke(Object obj) {
            Fragment fragment = (Fragment) obj;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            View view = fragment.requireView();
            // Id of the first required view that is missing
            int missingId = fast.safe.guard.vpn.R.id.clAntivirus;
            View antivirusView = ViewBindings.findChildViewById(view, fast.safe.guard.vpn.R.id.clAntivirus);
            if (antivirusView != null) {
                // Each item is wrapped by TitledIconBinding.bindItem before the next id is
                // checked.
                TitledIconBinding antivirus = TitledIconBinding.bindItem(antivirusView);
                View junkView = ViewBindings.findChildViewById(view, fast.safe.guard.vpn.R.id.clJunk);
                if (junkView != null) {
                    TitledIconBinding junk = TitledIconBinding.bindItem(junkView);
                    View vpnView = ViewBindings.findChildViewById(view, fast.safe.guard.vpn.R.id.clVpn);
                    if (vpnView != null) {
                        TitledIconBinding vpn = TitledIconBinding.bindItem(vpnView);
                        if ((LottieAnimationView) ViewBindings.findChildViewById(view, fast.safe.guard.vpn.R.id.imageView3) != null) {
                            if ((TextView) ViewBindings.findChildViewById(view, fast.safe.guard.vpn.R.id.textView3) != null) {
                                if ((TextView) ViewBindings.findChildViewById(view, fast.safe.guard.vpn.R.id.textView6) != null) {
                                    // A root that is not a ConstraintLayout throws
                                    // ClassCastException here instead of returning a binding.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    return new RecentlyBinding(antivirus, junk, vpn);
                                }
                                missingId = fast.safe.guard.vpn.R.id.textView6;
                            } else {
                                missingId = fast.safe.guard.vpn.R.id.textView3;
                            }
                        } else {
                            missingId = fast.safe.guard.vpn.R.id.imageView3;
                        }
                    } else {
                        missingId = fast.safe.guard.vpn.R.id.clVpn;
                    }
                } else {
                    missingId = fast.safe.guard.vpn.R.id.clJunk;
                }
            }
            // getResourceName gives the full package:type/name of the missing id for the message.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }

        public BindingFactory() {
            super(1);
        }
    }

    /**
     * Uses this fragment as the ViewModel store. The Koin scope is passed only when the fragment
     * is a SavedStateRegistryOwner.
     */
    public static final class ViewModelOwnerProvider extends Lambda implements Function0 {
        public final ComponentCallbacks callbacks;

        public ViewModelOwnerProvider(ComponentCallbacks callbacks) {
            super(0);
            this.callbacks = callbacks;
        }

        @Override
        public final Object invoke() {
            ViewModelOwner.Companion companion = ViewModelOwner.Companion;
            ComponentCallbacks owner = callbacks;
            // A Fragment is both a ViewModelStoreOwner and a SavedStateRegistryOwner, so both
            // arguments come from the same object.
            return companion.from((ViewModelStoreOwner) owner, owner instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) owner : null);
        }
    }

    /**
     * Asks CoroutineDelays.resolveViewModel for BillingViewModel with no qualifier or parameters,
     * using the owner provider to pick the store.
     */
    public static final class ViewModelLoader extends Lambda implements Function0 {
        public final ComponentCallbacks callbacks;
        public final Function0 ownerProvider;

        public ViewModelLoader(ComponentCallbacks callbacks, Function0 ownerProvider) {
            super(0);
            this.callbacks = callbacks;
            this.ownerProvider = ownerProvider;
        }

        @Override
        public final Object invoke() {
            ComponentCallbacks owner = callbacks;
            Function0 provider = ownerProvider;
            // The KClass is created per call, but the loader runs only once because the lazy
            // delegate caches its result.
            return CoroutineDelays.resolveViewModel(owner, null, KClassesKt.getOrCreateKotlinClass(BillingViewModel.class), provider, null);
        }
    }
}

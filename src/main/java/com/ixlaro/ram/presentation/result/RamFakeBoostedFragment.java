/*
 * Builds a result screen that binds its layout lazily, wires three cards and a button to click
 * handlers, and sends back presses to the home destination. In onViewCreated it registers the back
 * callback, stores the ad container, observes the BillingViewModel's viewState and events and two
 * saved-state keys on the current back stack entry, and then asks the AdHost to show an ad. The
 * ViewModel, the AdHost and an AnalyticsTracker come from Koin through lazy delegates, so each is
 * created only when first read. The usage-access launcher is registered in the constructor,
 * because AndroidX only accepts activity-result registration before the fragment reaches CREATED.
 */
package com.ixlaro.ram.presentation.result;

import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStoreOwner;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import wrappers.CallbackWrapper;

import achievements.presentation.ClickListener;
import achievements.presentation.FragmentClickListener;
import achievements.presentation.ObserverDispatcher;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import app.di3.AdHost;

import org.koin.androidx.viewmodel.ViewModelOwner;

import app.ui.observers.FragmentStateObserver;

import app.permission.setup.UsageAccessContract;

import app.analytics.AnalyticsTracker;

import androidx.navigation.NavBackStackEntry;

import java.util.Objects;

import jd.FakeBoostedBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import m7.CoroutineDelays;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import androidx.navigation.fragment.NavHostFragment;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import mf.KClassesKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;

import app.ads.FragmentEventObserver;

import app.vpn.offer.BillingViewModel;

import app.click.ClickHandler;
import app.click.StateObserver;

import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import androidx.savedstate.SavedStateRegistryOwner;
import androidx.viewbinding.ViewBindings;

import kotlin.reflect.KProperty;

import app.model2.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import wf.LazyUtils;

import layouts.CardBinding;

import kotlin.Lazy;
import kotlin.Unit;

public final class RamFakeBoostedFragment extends BaseFragment {

    /**
     * Holds the single property reference for binding, which getBinding passes to the view-binding
     * delegate as its KProperty argument.
     */
    public static final KProperty<Object>[] bindingProperties;
    /**
     * Filled in onViewCreated from R.id.adContainer, so it is null until the first view has been
     * created.
     */
    public ViewGroup adContainer;
    public final LifecycleViewBindingProperty bindingProperty;
    /**
     * Lazily resolves the AnalyticsTracker through AnalyticsTrackerProvider on the first getValue
     * call.
     */
    public final Lazy boostService$delegate;
    public final Lazy adHost$delegate;
    public final Lazy viewModel$delegate;
    /**
     * Created in the constructor so registration happens before the fragment is CREATED, and its
     * result is delivered to a CallbackWrapper bound to this fragment.
     */
    public final ActivityResultLauncher<String> permissionLauncher;

    /** The usage-access settings launcher, under the name the click handler reads. */
    public final ActivityResultLauncher<String> getSettingsLauncher() {
        return permissionLauncher;
    }

    static {
        // Runs once when the class loads, and index 0 is the binding property that getBinding
        // reads.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(RamFakeBoostedFragment.class, "binding",
                "getBinding()Lcom/ixlaro/ram/databinding/FragmentRamFakeBoostedBinding;", 0);
        Objects.requireNonNull(KClassesKt.factory);
        properties[0] = bindingReference;
        bindingProperties = properties;
    }

    /**
     * Passes the layout id to BaseFragment and then sets up the delegates and the launcher.
     * Nothing here touches views, because none exist yet.
     */
    public RamFakeBoostedFragment() {
        super(fast.safe.guard.vpn.R.layout.fragment_ram_fake_boosted);
        kotlin.jvm.functions.Function1 defaults = UtilsKt.getEMPTY_VB_CALLBACK();
        kotlin.jvm.functions.Function1 defaults2 = UtilsKt.getEMPTY_VB_CALLBACK();
        this.bindingProperty = (LifecycleViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new BindingFactory());
        this.boostService$delegate = LazyUtils.lazy(1, new AnalyticsTrackerProvider(this));
        this.adHost$delegate = LazyUtils.lazy(1, new AdHostProvider(this));
        ViewModelOwnerProvider ownerProvider = new ViewModelOwnerProvider(this);
        // The owner provider is handed to the loader instead of being called here, so the
        // fragment's ViewModel store is read only when getViewModel is first called.
        this.viewModel$delegate = LazyUtils.lazy(3, new ViewModelLoader(this, ownerProvider));
        ActivityResultLauncher<String> registerForActivityResult = registerForActivityResult(new UsageAccessContract(), new CallbackWrapper(this, 16));
        // Turns a null registration result into an immediate Kotlin null-check failure.
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul…PermissionGranted()\n    }");
        this.permissionLauncher = registerForActivityResult;
    }

    /**
     * The lifecycle-bound property builds the binding with BindingFactory from the current view.
     * It is only usable while the view exists, because BindingFactory calls requireView.
     */
    public final FakeBoostedBinding getBinding() {
        return (FakeBoostedBinding) this.bindingProperty.getValue(this, bindingProperties[0]);
    }

    /**
     * The first call runs ViewModelLoader, and later calls return the same cached
     * BillingViewModel.
     */
    public final BillingViewModel getViewModel() {
        return (BillingViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "requireActivity().onBackPressedDispatcher");
        // Back press returns to the home screen
        final class NavigateHomeOnBack extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                // Navigates with no arguments and no NavOptions, whatever screen opened this one.
                NavHostFragment.findNavController(RamFakeBoostedFragment.this).navigate(fast.safe.guard.vpn.R.id.nav_action_to_home, null, null);
                return Unit.INSTANCE;
            }

            public NavigateHomeOnBack() {
                super(1);
            }
        }
        // Bound to the view lifecycle owner and enabled from the start, so it overrides the
        // default back action only while this view is alive and is removed with the view.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true, new NavigateHomeOnBack());
        View findViewById = view.findViewById(fast.safe.guard.vpn.R.id.adContainer);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.adContainer)");
        this.adContainer = (ViewGroup) findViewById;
        // Both observers use the view lifecycle, so they stop with the view and do not pile up
        // when the view is recreated.
        getViewModel().viewState.observe(getViewLifecycleOwner(), new FragmentEventObserver(this, 24));
        getViewModel().events.observe(getViewLifecycleOwner(), new FragmentEventObserver(this, 27));
        // Another screen can report back by writing purchaseSuccessful or vpnOfferDismissed into
        // this entry's SavedStateHandle. This is normally this screen's own entry while
        // onViewCreated runs.
        NavBackStackEntry backStackEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        if (backStackEntry != null) {
            // These use the back stack entry as the lifecycle owner, so they stay active as long
            // as the entry rather than only as long as the view.
            backStackEntry.getSavedStateHandle().getLiveData("purchaseSuccessful").observe(backStackEntry, new ObserverDispatcher(this, 29));
            backStackEntry.getSavedStateHandle().getLiveData("vpnOfferDismissed").observe(backStackEntry, new StateObserver(this, 24));
        }
        ((ConstraintLayout) getBinding().junk.layout).setOnClickListener(new ClickListener(this, 19));
        ((ConstraintLayout) getBinding().antivirus.layout).setOnClickListener(new FragmentClickListener(this, 16));
        ((ConstraintLayout) getBinding().vpn.layout).setOnClickListener(new ClickHandler(this, 23));
        // Each card's layout and the main button gets its own handler object built around this
        // fragment. Every call to getBinding here reads the binding for the current view.
        getBinding().button.setOnClickListener(new app.banner.onboarding.ClickListener(this, 18));
        // Reading the delegate here is what first creates the AdHost from Koin.
        AdHost adManager = (AdHost) this.adHost$delegate.getValue();
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Runs last, after the views and observers are wired, and passes the activity as the host
        // rather than the fragment.
        AdHost.DefaultImpls.showAdSilently$default(adManager, activity, false, 2, null);
    }

    /**
     * Fetches AnalyticsTracker from the Koin scope of the given component, with no qualifier and
     * no parameters. Koin throws if no definition is registered.
     */
    public static final class AnalyticsTrackerProvider extends Lambda implements Function0 {
        public final ComponentCallbacks callbacks;

        public AnalyticsTrackerProvider(ComponentCallbacks callbacks) {
            super(0);
            this.callbacks = callbacks;
        }

        @Override
        public final Object invoke() {
            return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(KClassesKt.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        }
    }

    /**
     * Same lookup as AnalyticsTrackerProvider, but for AdHost. It runs only when adHost$delegate
     * is first read.
     */
    public static final class AdHostProvider extends Lambda implements Function0 {
        public final ComponentCallbacks callbacks;

        public AdHostProvider(ComponentCallbacks callbacks) {
            super(0);
            this.callbacks = callbacks;
        }

        @Override
        public final Object invoke() {
            return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(KClassesKt.getOrCreateKotlinClass(AdHost.class), null, null);
        }
    }

    /**
     * Looks up the required views in a fixed order and stops at the first one missing, whose id is
     * left in missingId. For example, if clJunk is absent, missingId becomes clJunk and the method
     * throws NullPointerException naming that resource. Only the button and the three cards reach
     * FakeBoostedBinding, and the other lookups only check that those views exist.
     */
    public static final class BindingFactory extends Lambda implements Function1 {
        @Override
        public final Object invoke(Object obj) {
            Fragment fragment = (Fragment) obj;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            View view = fragment.requireView();
            // Id of the first required view that is missing
            int missingId = fast.safe.guard.vpn.R.id.adContainer;
            View adContainerView = ViewBindings.findChildViewById(view, fast.safe.guard.vpn.R.id.adContainer);
            if (adContainerView != null) {
                FrameLayout adContainerLayout = (FrameLayout) adContainerView;
                missingId = fast.safe.guard.vpn.R.id.allowPermissionAnimationView;
                // From this point, each failed check falls through to the throw with the id set
                // just before it.
                if ((LottieAnimationView) ViewBindings.findChildViewById(view, fast.safe.guard.vpn.R.id.allowPermissionAnimationView) != null) {
                    missingId = fast.safe.guard.vpn.R.id.btn_allow_permissions;
                    MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, fast.safe.guard.vpn.R.id.btn_allow_permissions);
                    if (button != null) {
                        missingId = fast.safe.guard.vpn.R.id.clAntivirus;
                        View antivirusView = ViewBindings.findChildViewById(view, fast.safe.guard.vpn.R.id.clAntivirus);
                        if (antivirusView != null) {
                            // Each card sub-layout is wrapped by CardBinding.bindCard before the
                            // next id is checked.
                            CardBinding antivirus = CardBinding.bindCard(antivirusView);
                            View junkView = ViewBindings.findChildViewById(view, fast.safe.guard.vpn.R.id.clJunk);
                            if (junkView != null) {
                                CardBinding junk = CardBinding.bindCard(junkView);
                                View vpnView = ViewBindings.findChildViewById(view, fast.safe.guard.vpn.R.id.clVpn);
                                if (vpnView != null) {
                                    CardBinding vpn = CardBinding.bindCard(vpnView);
                                    if ((ImageView) ViewBindings.findChildViewById(view, fast.safe.guard.vpn.R.id.imageView) != null) {
                                        if ((TextView) ViewBindings.findChildViewById(view, fast.safe.guard.vpn.R.id.textView) != null) {
                                            if ((TextView) ViewBindings.findChildViewById(view, fast.safe.guard.vpn.R.id.textView2) != null) {
                                                // The root must be a ConstraintLayout, otherwise
                                                // this cast throws ClassCastException before the
                                                // binding is returned.
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                return new FakeBoostedBinding(button, antivirus, junk, vpn);
                                            }
                                            missingId = fast.safe.guard.vpn.R.id.textView2;
                                        } else {
                                            missingId = fast.safe.guard.vpn.R.id.textView;
                                        }
                                    } else {
                                        missingId = fast.safe.guard.vpn.R.id.imageView;
                                    }
                                } else {
                                    missingId = fast.safe.guard.vpn.R.id.clVpn;
                                }
                            } else {
                                missingId = fast.safe.guard.vpn.R.id.clJunk;
                            }
                        }
                    }
                }
            }
            // getResourceName gives the full package:type/name form of the id for the message.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }

        public BindingFactory() {
            super(1);
        }
    }

    /**
     * Supplies the ViewModel store of the fragment itself, so the BillingViewModel is scoped to
     * this fragment. The Koin scope is passed only when the owner is a SavedStateRegistryOwner, and null
     * otherwise.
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
            // Casting to ViewModelStoreOwner would throw for an owner that is not a store owner,
            // but a Fragment is both a store owner and a SavedStateRegistryOwner.
            return companion.from((ViewModelStoreOwner) owner, owner instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) owner : null);
        }
    }

    /**
     * Resolves BillingViewModel through CoroutineDelays.resolveViewModel with no qualifier and no
     * parameters. It passes the owner provider so the store is chosen at resolution time.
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
            return CoroutineDelays.resolveViewModel(owner, null, KClassesKt.getOrCreateKotlinClass(BillingViewModel.class), provider, null);
        }
    }
}

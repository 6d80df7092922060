/*
 * Runs the scanning screen. The constructor only sets up lazy lookups of the view model, an AdHost
 * and a RateReviewManager, plus a view binding built by ScanBindingFactory; onViewCreated then
 * wires them to the view. There, a back callback either hands navigation to a coroutine when
 * AdHost.showAd returns true or goes home at once, and the AdHost is attached to adContainer and
 * disabled. The view model's two LiveData streams are observed and btnRelaunch gets a click
 * handler. openCleaning and openEliminated move on to the threats or eliminated screen, and
 * onDestroyView calls AdHost.load before the base teardown.
 */
package com.ixlaro.antivirus.presentation.scanning;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import app.di3.AdHost;

import app.model2.BaseFragment;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import app.click.ClickHandler;

import databinding.FragmentAntivirusScanningBinding;

import app.ads.FragmentEventObserver;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import androidx.navigation.fragment.NavHostFragment;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import fast.safe.guard.vpn.R;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import mf.n_2;

import app.ui.observers.FragmentStateObserver;

import scanning.AntScanningViewModel;

import app.permission.setup.PermissionUtilsKt;

import utils.LazyUtils;

public final class AntScanningFragment extends BaseFragment {
    /**
     * Holds one property reference, for binding; getBinding reads index 0, so the array and that
     * index must change together.
     */
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * Set in onViewCreated from R.id.adContainer and handed to the AdHost; it stays null until the
     * first onViewCreated.
     */
    public ViewGroup adContainer;
    public final Lazy adService$delegate;
    public final LifecycleViewBindingProperty binding$delegate;
    public final Lazy scanManager$delegate;
    public final Lazy viewModel$delegate;

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new n_2(AntScanningFragment.class, "binding",
                "getBinding()Lcom/ixlaro/antivirus/databinding/FragmentAntivirusScanningBinding;");
        delegatedProperties = properties;
    }

    public AntScanningFragment() {
        super(R.layout.fragment_antivirus_scanning);
        // ScanViewModelProvider resolves the view model on first read, with ViewModelStoreProvider
        // supplying this fragment as its owner.
        this.viewModel$delegate = LazyUtils.create(3, new ScanViewModelProvider(this, new ViewModelStoreProvider(this)));
        // The Koin lookups run on first read of each delegate rather than here, because the
        // fragment is not attached yet at construction.
        this.scanManager$delegate = LazyUtils.create(1, new ScanManagerFactory(this));
        this.adService$delegate = LazyUtils.create(1, new AdServiceFactory(this));
        // ScanBindingFactory builds the binding from requireView, so getBinding works only between
        // view creation and view destruction.
        this.binding$delegate = (LifecycleViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new ScanBindingFactory());
    }

    public final AntScanningViewModel getViewModel() {
        return (AntScanningViewModel) this.viewModel$delegate.getValue();
    }

    public final AdHost getScanManager() {
        return (AdHost) this.scanManager$delegate.getValue();
    }

    public final FragmentAntivirusScanningBinding getBinding() {
        return (FragmentAntivirusScanningBinding) this.binding$delegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        final class BackPressedHandler extends Lambda implements Function1 {
            BackPressedHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object $this$addCallback) {
                AdHost scanManager = AntScanningFragment.this.getScanManager();
                FragmentActivity activity = AntScanningFragment.this.requireActivity();
                // The back press never pops the back stack here. When showAd returns true, the
                // trip home is left to ScanningHomeNavigator in the fragment's lifecycle scope.
                // Otherwise the fragment navigates home immediately.
                if (scanManager.showAd(activity, false)) {
                    kotlinx.coroutines.BuildersKt.launch(LazyUtils.getLifecycleScope(AntScanningFragment.this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new ScanningHomeNavigator(AntScanningFragment.this, null));
                } else {
                    NavHostFragment.findNavController(AntScanningFragment.this).navigate(R.id.nav_action_to_home, null, null);
                }
                return Unit.INSTANCE;
            }
        }
        // Tied to the view lifecycle owner and created enabled, so the callback is removed with
        // the view and added again each time the view is recreated.
        androidx.activity.OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true, new BackPressedHandler());
        View viewFindViewById = view.findViewById(R.id.adContainer);
        // The cast needs the element with this ID to be a ViewGroup; if the ID is absent, null is
        // stored and then passed to attachTo.
        this.adContainer = (ViewGroup) viewFindViewById;
        AdHost scanManager = getScanManager();
        ViewGroup viewGroup = this.adContainer;
        // attachTo runs before setEnabled(false), so the AdHost is placed in the container and
        // then switched off for this screen.
        scanManager.attachTo(viewGroup, true);
        getScanManager().setEnabled(false);
        // Both observers use the view lifecycle owner, so they stop at onDestroyView and are not
        // doubled when the view is recreated.
        getViewModel().stateLiveData.observe(getViewLifecycleOwner(), new FragmentEventObserver(this, 2));
        getViewModel().eventLiveData.observe(getViewLifecycleOwner(), new FragmentStateObserver(this, 2));
        getBinding().btnRelaunch.setOnClickListener(new ClickHandler(this, 1));
        PermissionUtilsKt.showSystemBars(this);
    }

    /**
     * Unlike the lazy delegates, this resolves BillingService from the Koin scope again on every
     * call.
     */
    public final billing.BillingService getSubscriptionChecker() {
        return (billing.BillingService) AndroidKoinScopeExtKt.getKoinScope(this).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(billing.BillingService.class), null, null);
    }

    /** Threats were found: the threats screen takes this one's place. */
    public final void openCleaning() {
        NavHostFragment.findNavController(this).navigate(R.id.action_antScanningFragment_to_antThreatsFragment, null, null);
    }

    /** Nothing was found: the eliminated screen, with isClean, takes this one's place. */
    public final void openEliminated(Bundle args) {
        NavHostFragment.findNavController(this).navigate(R.id.action_antScanningFragment_to_antEliminatedFragment, args, null);
    }

    @Override
    public final void onDestroyView() {
        // load runs on every view teardown, before the base class handles it. The AdHost delegate
        // belongs to the fragment, so the same instance is reused if the view is recreated.
        getScanManager().load();
        super.onDestroyView();
    }
}

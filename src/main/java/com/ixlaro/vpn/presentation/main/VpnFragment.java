/*
 * Main VPN screen. The constructor sets up lazy Koin lookups for the view model, connection
 * manager, review manager and ad host, plus a view binding tied to the view lifecycle.
 * onViewCreated then wires the screen: back press to home, an AdVpnHelper, click handlers, the
 * action-item list, and LiveData observers for state and actions. The function-reference classes
 * in this package call back into this fragment's lazies and NavController. getConnection and the
 * timer accessors serve VpnTimerOwner by reading viewModelHolder and the stored timer job.
 */
package com.ixlaro.vpn.presentation.main;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.ListAdapter;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import app.di3.AdHost;
import vpn.analytics.VpnAnalytics;
import app.model2.BaseFragment;
import app.vpn.catalog.AppCategory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.Unit;
import coroutines.LazyUtils;
import kotlinx.coroutines.Job;
import databinding.FragmentVpnBinding;
import fast.safe.guard.vpn.R;
import kotlin.jvm.functions.Function1;
import app.vpn3.AdVpnHelper;
import internal.KClassesKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import achievements.presentation.ClickListener;
import achievements.presentation.FragmentClickListener;
import app.click.StateObserver;
import app.permission.setup.PermissionUtilsKt;
import kotlin.reflect.KProperty;
import app.vpn.offer.ScreenObserver;
import app.vpn.model.ConnectionState;
import app.vpn.model.StateResult;
import app.vpn.VpnTimerOwner;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import androidx.navigation.fragment.NavHostFragment;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import vpn.VpnActionAdapter;
import vpn.VpnViewModel;

import java.util.ArrayList;
import java.util.Objects;

public final class VpnFragment extends BaseFragment implements VpnTimerOwner {
    /**
     * Reflection handle for the binding property, passed to the binding delegate's getValue; the
     * function-reference classes also read it.
     */
    public static final /* synthetic */ KProperty<Object>[] bindingPropertyRefs;
    public final Lazy deviceInfo;
    public final Lazy vpnRepository;
    /**
     * Most recent view state; it is null until set, and getConnection returns null while it is.
     */
    public VpnViewModel.ViewState viewModelHolder;
    public final Lazy analytics;
    /**
     * Timer job held for VpnTimerOwner through setTimerState and getTimerState.
     */
    public Job scope;
    public final Lazy viewModel;
    public final LifecycleViewBindingProperty binding;

    static {
        PropertyReference1Impl bindingRef = new PropertyReference1Impl(VpnFragment.class, "binding",
                "getBinding()Lcom/ixlaro/vpn/databinding/FragmentVpnBinding;", 0);
        Objects.requireNonNull(KClassesKt.factory);
        bindingPropertyRefs = new KProperty[] {
                bindingRef,
        };
    }

    public VpnFragment() {
        super(R.layout.fragment_vpn);
        MainQualifier tag = MainQualifier.INSTANCE;
        // Each Lazy runs its Koin lookup on the first getValue, not here, so nothing is resolved
        // while the fragment is constructed.
        this.viewModel = LazyUtils.lazy(1, new ViewModelResolver(this, tag));
        this.vpnRepository = LazyUtils.lazy(1, new VpnRepositoryResolver(this));
        this.deviceInfo = LazyUtils.lazy(1, new DeviceInfoResolver(this));
        this.analytics = LazyUtils.lazy(1, new AnalyticsResolver(this));
        kotlin.jvm.functions.Function1 defaultCallback = UtilsKt.getEMPTY_VB_CALLBACK();
        kotlin.jvm.functions.Function1 sameDefaultCallback = UtilsKt.getEMPTY_VB_CALLBACK();
        // BindingInflater builds the binding from the fragment's view, so getBinding works only
        // while a view exists.
        this.binding = (LifecycleViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new BindingInflater());
    }

    @Override
    public final ConnectionState getConnection() {
        // Null-safe walk that returns null if no view state or no status has been recorded yet.
        VpnViewModel.ViewState mLastState = this.viewModelHolder;
        if (mLastState == null) {
            return null;
        }
        StateResult status = mLastState.status;
        if (status != null) {
            return status.state;
        }
        return null;
    }

    @Override
    public final Job getTimerState() {
        // Returns whatever setTimerState last stored, or null before any call.
        return this.scope;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((AdHost) this.analytics.getValue()).setEnabled(false);
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "requireActivity().onBackPressedDispatcher");

        // Back press leads to the home screen.
        final class BackToHomeCallback extends Lambda implements Function1 {
            BackToHomeCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) o, "$this$addCallback");
                NavHostFragment.findNavController(VpnFragment.this).navigate(R.id.nav_action_to_home, null, null);
                return Unit.INSTANCE;
            }
        }
        // The callback is tied to the view lifecycle owner, so it is removed when the view is
        // destroyed; true makes it start enabled.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true,
                new BackToHomeCallback());

        RequireActivityFunction requireActivityFn = new RequireActivityFunction(this);
        AdHost adHost = (AdHost) this.analytics.getValue();
        VpnAnalytics vpnAnalytics = (VpnAnalytics) AndroidKoinScopeExtKt.getKoinScope(this)
                .get(KClassesKt.kClassOf(VpnAnalytics.class), null, null);
        AfterChangeStatusFunction afterChangeStatusFn = new AfterChangeStatusFunction(this);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "this.viewLifecycleOwner");
        // The scope comes from the view lifecycle, so coroutines started in it are cancelled when
        // the view is destroyed.
        LifecycleCoroutineScope lifecycleScope = LazyUtils.lifecycleScope(viewLifecycleOwner);
        new AdVpnHelper(adHost, vpnAnalytics, afterChangeStatusFn, requireActivityFn, lifecycleScope);

        FragmentVpnBinding binding = this.getBinding();
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        ChangeStatusFunction changeStatusFn = new ChangeStatusFunction(this);
        NavigateToCountriesFunction navigateToCountriesFn = new NavigateToCountriesFunction(this);
        NavigateToActionItemFunction navigateToActionItemFn = new NavigateToActionItemFunction(this);

        // Tapping connect reaches VpnConnectKt.changeStatus through ChangeStatusFunction.
        binding.btnConnect.setOnClickListener(new ClickListener(changeStatusFn, 23));

        ImageView imgSelectedCountry = binding.imgSelectedCountry;
        Intrinsics.checkNotNullExpressionValue(imgSelectedCountry, "this.imgSelectedCountry");
        TextView tvSelectedCountry = binding.tvSelectedCountry;
        Intrinsics.checkNotNullExpressionValue(tvSelectedCountry, "this.tvSelectedCountry");
        // Both the country image and the country name open the countries screen, and each gets its
        // own listener instance.
        for (View it : new View[]{imgSelectedCountry, tvSelectedCountry}) {
            it.setOnClickListener(new FragmentClickListener(navigateToCountriesFn, 19));
        }

        Context context = binding.root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "this.root.context");
        ListAdapter adapter = new VpnActionAdapter(context, navigateToActionItemFn);

        // The list has one entry per AppCategoryType, in enum declaration order; for example,
        // three types give a three-item list built by the factory.
        AppCategory.AppCategoryFactory factory = AppCategory.FACTORY;
        AppCategory.AppCategoryType[] types = AppCategory.AppCategoryType.values();
        // The list is presized to the enum count, since exactly one item is added per type.
        ArrayList list = new ArrayList<>(types.length);
        for (AppCategory.AppCategoryType type : types) {
            list.add(factory.create(type));
        }
        adapter.submitList(list);

        binding.vpnActionItems.setAdapter(adapter);

        // Observed with the view lifecycle owner, so updates stop after onDestroyView and start
        // again when a new view registers.
        getViewModel().state.observe(getViewLifecycleOwner(), new ScreenObserver(this, 2));
        getViewModel().actions.observe(getViewLifecycleOwner(), new StateObserver(this, 28));
        PermissionUtilsKt.showSystemBars(this);
    }

    @Override
    public final void setTimerState(Job timerState) {
        this.scope = timerState;
    }

    public final FragmentVpnBinding getBinding() {
        // The delegate resolves the binding for this fragment; index 0 is the only entry in
        // bindingPropertyRefs.
        return (FragmentVpnBinding) this.binding.getValue(this, bindingPropertyRefs[0]);
    }

    public final VpnViewModel getViewModel() {
        // The first call triggers the ViewModelResolver lookup with the "main" parameters; later
        // calls return the same instance.
        return (VpnViewModel) this.viewModel.getValue();
    }
}

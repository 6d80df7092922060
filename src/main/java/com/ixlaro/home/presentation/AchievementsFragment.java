/*
 * Shows the achievements screen. The fragment inflates fragment_achievements and binds its views
 * lazily through AchievementsBindingFactory. It also feeds the view model's state LiveData into an
 * observer tied to the view's lifecycle. onViewCreated then attaches click listeners to the medal
 * icon and the three category frames. The view model is resolved on first use, which happens in
 * onViewCreated.
 */
package com.ixlaro.home.presentation;

import android.os.Bundle;
import android.view.View;

import app.model2.BaseFragment;

import achievements.presentation.ClickListener;
import achievements.presentation.FragmentClickListener;

import app.click.ClickHandler;
import app.listeners.FragmentAchievementsBinding;
import app.ui.observers.FragmentStateObserver;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import fast.safe.guard.vpn.R;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import java.util.Objects;

import mf.n_2;
import mf.t_2;

import runtime.LazyUtils;

import settings.presentation.AchievementsViewModel;

import kotlin.reflect.KProperty;

import kotlin.Lazy;

public final class AchievementsFragment extends BaseFragment {
    /**
     * Holds the property reference for binding; getBinding passes it to the binding delegate as
     * the property being read.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public final Lazy viewModel;
    public final LifecycleViewBindingProperty bindingProperty;

    static {
        KProperty[] properties = new KProperty[1];
        n_2 bindingReference = new n_2(AchievementsFragment.class, "binding", "getBinding()Lcom/ixlaro/home/databinding/FragmentAchievementsBinding;");
        Objects.requireNonNull(t_2.a);
        properties[0] = bindingReference;
        delegatedProperties = properties;
    }

    public AchievementsFragment() {
        super(R.layout.fragment_achievements);
        AchievementsOwnerProvider ownerProvider = new AchievementsOwnerProvider(this);
        // Nothing is created here. The first viewModel.getValue() runs
        // AchievementsViewModelProvider, which passes ownerProvider to the view model resolver
        // unchanged.
        viewModel = LazyUtils.lazy(3, new AchievementsViewModelProvider(this, ownerProvider));
        kotlin.jvm.functions.Function1 callback = UtilsKt.getEMPTY_VB_CALLBACK();
        kotlin.jvm.functions.Function1 sameCallback = UtilsKt.getEMPTY_VB_CALLBACK();
        // The delegate runs AchievementsBindingFactory, which calls requireView, so getBinding
        // must only be used while the fragment has a view, as in onViewCreated.
        bindingProperty = (LifecycleViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new AchievementsBindingFactory());
    }

    public final FragmentAchievementsBinding getBinding() {
        return (FragmentAchievementsBinding) bindingProperty.getValue(this, delegatedProperties[0]);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((AchievementsViewModel) viewModel.getValue()).getStateLiveData().observe(getViewLifecycleOwner(), new FragmentStateObserver(this, 15));

        FragmentAchievementsBinding binding = this.getBinding();

        binding.iconAchievementsMedal.setOnClickListener(new FragmentClickListener(this, 10));
        binding.frameAchievementsAntivirus.setOnClickListener(new ClickHandler(this, 11));
        binding.frameAchievementsJunk.setOnClickListener(new app.banner.onboarding.ClickListener(this, 10));
        binding.frameAchievementsVpn.setOnClickListener(new ClickListener(this, 10));
    }

    @Override
    public final boolean isBannerEnabled() {
        return false;
    }
}

/*
 * Hosts the fragment_onboarding layout. The constructor sets up a Lazy view model delegate fed by
 * a StorageViewModel supplier, plus a view-binding delegate built from OnboardingBindingFactory.
 * onViewCreated then observes the view model's state and gives the start button its click
 * listener. The state observer is tied to the view lifecycle owner, so it stops receiving updates
 * once the view is destroyed.
 */
package com.ixlaro.onboarding.presentation;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import achievements.presentation.FragmentClickListener;
import app.ui.bindings.ActiveVpnBinding;
import app.ui.observers.FragmentStateObserver;
import storage.StorageViewModel;

import fast.safe.guard.vpn.R;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import wf.b0;

public final class OnboardingFragment extends Fragment {
    /**
     * Holds the single property reference the binding delegate's getValue needs; index 0 is the
     * binding property.
     */
    public static final KProperty<Object>[] bindingProperties;
    public final Lazy viewModel$delegate;
    public final LifecycleViewBindingProperty binding$delegate;

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(OnboardingFragment.class, "binding",
                "getBinding()Lcom/ixlaro/onboarding/databinding/FragmentOnboardingBinding;", 0);
        bindingProperties = properties;
    }

    public OnboardingFragment() {
        super(R.layout.fragment_onboarding);
        // When invoked, the owner producer describes this fragment as a ViewModelOwner; the
        // supplier passes it on to e_2.v0 together with the StorageViewModel class.
        OnboardingFragmentViewModelProvider ownerProducer = new OnboardingFragmentViewModelProvider(this);
        this.viewModel$delegate = b0.t(3, new OnboardingFragmentServiceSupplier(this, ownerProducer));
        // The factory runs when the binding is read, and it calls requireView, so the binding must
        // not be read before the view exists.
        this.binding$delegate = (LifecycleViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new OnboardingBindingFactory());
    }

    /** Valid only while the view exists. */
    public final ActiveVpnBinding getBinding() {
        return (ActiveVpnBinding) this.binding$delegate.getValue(this, bindingProperties[0]);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // After super, stateLiveData is observed with the view lifecycle owner and btnStartNow
        // gets its click listener; reading the binding is valid here because the view now exists.
        super.onViewCreated(view, savedInstanceState);
        ((StorageViewModel) this.viewModel$delegate.getValue()).stateLiveData.observe(getViewLifecycleOwner(), new FragmentStateObserver(this, 22));
        ((ActiveVpnBinding) this.binding$delegate.getValue(this, bindingProperties[0])).btnStartNow.setOnClickListener(new FragmentClickListener(this, 13));
    }
}

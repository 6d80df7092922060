/*
 * Shows the threats screen. The constructor sets up a lazy AntThreatsViewModel and a view binding
 * built by ThreatsBindingFactory, and onViewCreated wires them to the view. A back press goes to
 * the home destination through nav_action_to_home instead of popping the back stack. The view
 * model's stateLiveData is observed with a StateObserver, and btnCleanNow gets a ClickListener.
 */
package com.ixlaro.antivirus.presentation.threats;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;

import app.model2.BaseFragment;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import app.click.StateObserver;

import achievements.presentation.ClickListener;

import databinding.FragmentAntivirusThreatsBinding;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import androidx.navigation.fragment.NavHostFragment;

import fast.safe.guard.vpn.R;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import mf.n_2;

import app.antivirus.threats.AntThreatsViewModel;

import utils.LazyUtils;

public final class AntThreatsFragment extends BaseFragment {
    /**
     * Holds one property reference, for binding; getBinding and onViewCreated both read index 0.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public final LifecycleViewBindingProperty binding$delegate;
    public final Lazy viewModel$delegate;

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new n_2(AntThreatsFragment.class, "binding",
                "getBinding()Lcom/ixlaro/antivirus/databinding/FragmentAntivirusThreatsBinding;");
        delegatedProperties = properties;
    }

    public AntThreatsFragment() {
        super(R.layout.fragment_antivirus_threats);
        // ThreatsViewModelProvider resolves the view model on first read, with
        // ThreatsViewModelStoreProvider supplying this fragment as its owner.
        this.viewModel$delegate = LazyUtils.create(3, new ThreatsViewModelProvider(this, new ThreatsViewModelStoreProvider(this)));
        // ThreatsBindingFactory throws if any of its required views is missing, so the layout and
        // that factory must stay in step.
        this.binding$delegate = (LifecycleViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new ThreatsBindingFactory());
    }

    /** Valid only while the view exists. */
    public final FragmentAntivirusThreatsBinding getBinding() {
        return (FragmentAntivirusThreatsBinding) this.binding$delegate.getValue(this, delegatedProperties[0]);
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
                // Navigates with no arguments or options, so nothing from this screen is carried
                // to home.
                NavHostFragment.findNavController(AntThreatsFragment.this).navigate(R.id.nav_action_to_home, null, null);
                return Unit.INSTANCE;
            }
        }
        // Bound to the view lifecycle owner and created enabled: every back press while this view
        // exists goes home, and the callback is dropped with the view and registered again each
        // time the view is recreated.
        androidx.activity.OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true, new BackPressedHandler());
        ((AntThreatsViewModel) this.viewModel$delegate.getValue()).stateLiveData.observe(getViewLifecycleOwner(), new StateObserver(this, 2));
        ((FragmentAntivirusThreatsBinding) this.binding$delegate.getValue(this, delegatedProperties[0])).btnCleanNow.setOnClickListener(new ClickListener(this, 1));
    }
}

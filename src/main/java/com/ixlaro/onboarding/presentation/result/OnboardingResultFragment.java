/*
 * Shows the onboarding result screen. The fragment inflates its layout and binds a continue
 * button, a speedometer and a text view through ResultViewBinder. It gets a BannerViewModel lazily
 * from ResultViewModelResolver, which is handed ResultViewModelProvider. In onViewCreated it
 * connects the view model's stateData and events LiveData to observers, gives the button a click
 * listener and adds a back-press callback that resets events to ViewEventNone. The binding, the
 * observers and the callback all follow the view lifecycle. The view model lazy is a field, so it
 * lasts as long as the fragment instance.
 */
package com.ixlaro.onboarding.presentation.result;

import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.banner.viewmodel.BannerViewModel;

import app.ui.bindings.ConnectingVpnBinding;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import app.click.StateObserver;

import com.google.android.material.button.MaterialButton;
import com.ixlaro.customview.speedometer.Speedometer;

import fast.safe.guard.vpn.R;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import m7.e_2;

import mf.j_2;
import mf.n_2;
import mf.t_2;

import kotlin.jvm.functions.Function1;

import achievements.presentation.ClickListener;
import achievements.presentation.ObserverDispatcher;

import androidx.savedstate.SavedStateRegistryOwner;
import androidx.viewbinding.ViewBindings;

import kotlin.reflect.KProperty;

import w4.a0_2;

import wf.b0;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class OnboardingResultFragment extends Fragment {
    /**
     * Holds one property reference, the key passed with this fragment to
     * binding$delegate.getValue; every binding read uses index 0.
     */
    public static final KProperty<Object>[] bindingDelegates;
    /**
     * Builds the binding on first read after the view exists, by running ResultViewBinder against
     * the fragment.
     */
    public final LifecycleViewBindingProperty binding$delegate;
    /**
     * Resolves nothing until getViewModel first calls getValue, and then runs
     * ResultViewModelResolver.
     */
    public final kotlin.Lazy viewModelLazy$delegate;

    static {
        // Names the "binding" getter so the delegate can identify the property it backs.
        n_2 mutablePropertyReference1Impl = new n_2(OnboardingResultFragment.class, "binding", "getBinding()Lcom/ixlaro/onboarding/databinding/FragmentOnboardingResultBinding;");
        Objects.requireNonNull(t_2.a);
        bindingDelegates = new KProperty[]{mutablePropertyReference1Impl};
    }

    public OnboardingResultFragment() {
        // Passing the layout id lets Fragment inflate the view itself, so the view binder only has
        // to look up children in that tree.
        super(R.layout.fragment_onboarding_result);
        // Built first because the resolver below needs it as its owner supplier.
        ResultViewModelProvider javaLazy = new ResultViewModelProvider(this);
        this.binding$delegate = (LifecycleViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new ResultViewBinder());

        this.viewModelLazy$delegate = b0.t(3,
                       new ResultViewModelResolver(this, javaLazy)
               );
    }

    /**
     * The first call runs the resolver, and later calls return the same cached object for this
     * fragment instance.
     */
    public final BannerViewModel getViewModel() {
        return (BannerViewModel) viewModelLazy$delegate.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        a0_2.r(view, "view");
        super.onViewCreated(view, bundle);
        // Observing with the view lifecycle owner removes these observers when the view is
        // destroyed, so a recreated view does not keep a stale observer next to the new one.
        getViewModel().stateData.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 24));
        getViewModel().events.observe(getViewLifecycleOwner(), new StateObserver(this, 19));
        ((ConnectingVpnBinding) binding$delegate.getValue(this, bindingDelegates[0])).button.setOnClickListener(new ClickListener(this, 14));
        // Throws IllegalStateException if the fragment is not attached to an activity.
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        a0_2.q(onBackPressedDispatcher, "requireActivity().onBackPressedDispatcher");

        // While this callback is enabled and the view is at least started, back presses run it
        // instead of the activity's default back handling, so back only clears the pending event
        // and does not leave the screen.
        final class AnonymousClass1 extends j_2 implements Function1 {
            @Override
            public final java.lang.Object invoke(Object obj) {
                a0_2.r((androidx.activity.OnBackPressedCallback) obj, "$this$addCallback");
                KProperty<Object>[] delegates = OnboardingResultFragment.bindingDelegates;
                getViewModel().events.setValue(
                                          BannerViewModel.ViewEvent.ViewEventNone.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }

            public AnonymousClass1() {
                super(1);
            }
        }
        // Registering with the view lifecycle owner and enabled set to true means the callback is
        // removed when the view is destroyed.
        androidx.activity.OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true, new AnonymousClass1());
    }

    /**
     * Looks up the children in a fixed order and stops at the first one that is missing. For
     * example, if the button is found but the speedometer is not, missingId is already the
     * speedometer's id and the exception names that resource.
     */
    public static final class ResultViewBinder extends j_2 implements Function1 {
        @Override
        public final java.lang.Object invoke(Object o) {
            Fragment fragment = (Fragment) o;
            a0_2.r(fragment, "fragment");
            // Throws IllegalStateException if the fragment has no view yet, so the binding must
            // not be read before onViewCreated.
            View view = fragment.requireView();
            // id of the view being looked up, reported if it is missing
            int missingId = R.id.btn_res_continue;
            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_res_continue);
            if (button != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                missingId = R.id.speedometer;
                Speedometer speedometer = (Speedometer) ViewBindings.findChildViewById(view, R.id.speedometer);
                if (speedometer != null) {
                    missingId = R.id.tv_available;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_available);
                    if (textView != null) {
                        missingId = R.id.tv_clean_result;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_clean_result);
                        if (textView2 != null) {
                            missingId = R.id.tv_gb_out_of;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_gb_out_of);
                            if (textView3 != null) {
                                // All five ids must be present, but only the button, the
                                // speedometer and the last text view are stored in the binding.
                                return new ConnectingVpnBinding(button, speedometer, textView3);
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }

        public ResultViewBinder() {
            super(1);
        }
    }

    /**
     * Supplies the view model owner: the component as ViewModelStoreOwner, plus its saved-state
     * registry when it has one.
     */
    public static final class ResultViewModelProvider extends j_2 implements Function0 {
        public final ComponentCallbacks $this_viewModel;

        @Override
        public final java.lang.Object invoke() {
            ViewModelOwner.Companion companion = ViewModelOwner.Companion;
            androidx.lifecycle.ViewModelStoreOwner owner = (androidx.lifecycle.ViewModelStoreOwner) $this_viewModel;
            // The component must implement w0_2 or this cast fails. It is passed as SavedStateRegistryOwner only when
            // it also implements SavedStateRegistryOwner, otherwise null.
            return companion.from(owner, $this_viewModel instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) $this_viewModel : null);
        }

        public ResultViewModelProvider(ComponentCallbacks componentCallbacks) {
            super(0);
            $this_viewModel = componentCallbacks;
        }
    }

    /**
     * Passes the component, the BannerViewModel class and the owner supplier to e_2.v0 with no
     * qualifier or extra argument, and returns the result, which getViewModel casts to
     * BannerViewModel.
     */
    public static final class ResultViewModelResolver extends j_2 implements Function0 {
        public final ComponentCallbacks $this_viewModel;
        public final Function0 parameters;

        @Override
        public final java.lang.Object invoke() {
            ComponentCallbacks invoke12 = this.$this_viewModel;
            Function0 invoke2 = this.parameters;

            return e_2.v0(invoke12, null, t_2.a(BannerViewModel.class), invoke2, null);
        }

        public ResultViewModelResolver(ComponentCallbacks componentCallbacks, Function0 function0) {
            super(0);
            $this_viewModel = componentCallbacks;
            this.parameters = function0;
        }
    }

    /** Valid only while the view exists. */
    public final ConnectingVpnBinding getBinding() {
        // Reads the same delegate slot as onViewCreated, so it builds or returns the same binding
        // instance for the current view.
        return (ConnectingVpnBinding) binding$delegate.getValue(this, bindingDelegates[0]);
    }
}

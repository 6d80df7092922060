/*
 * Shows a full-screen dialog whose layout is bound through a view-binding delegate and whose data
 * comes from a TimelineViewModel built with the "source" argument as its parameter. The view model
 * is read through the Lazy in viewModelLazy$delegate, so it is created on the first call to
 * getViewModel. Once the view exists, onViewCreated observes the view model's events and state and
 * attaches the close, continue, privacy and terms click listeners. Back presses go through a
 * Dialog subclass that asks the view model what to do instead of dismissing directly.
 */
package com.ixlaro.banner.onboarding.timeline;

import android.app.Dialog;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.SavedStateHandle;

import bindings.FragmentBannerTimelineBinding;
import app.bindings.OnboardingPageBinding;
import callbacks.AccountPickerCallback;
import app.banner.onboarding.ClickListener;
import contracts.ResultContract;
import app.ads.FragmentEventObserver;
import fast.safe.guard.vpn.R;
import achievements.presentation.FragmentClickListener;
import achievements.presentation.ObserverDispatcher;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import app.click.ClickHandler;
import kotlin.jvm.functions.Function0;
import mf.j_2;
import mf.n_2;
import mf.t_2;
import kotlin.reflect.KProperty;
import app.banner.timeline.TimelineViewModel;
import wf.b0;
import kotlin.Lazy;
import kotlin.Unit;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import java.util.Objects;

import org.koin.core.parameter.ParametersHolderKt;

public final class BannerTimelineFragment extends DialogFragment {
    /**
     * Holds a single property reference for "binding", passed as the KProperty argument whenever
     * getBinding reads the delegate.
     */
    public static final KProperty<Object>[] propertyRefs;
    /**
     * Set in onViewCreated to the saved-state handle of the previous back stack entry, and null
     * until then.
     */
    public SavedStateHandle viewModelFactory;
    public final LifecycleViewBindingProperty binding$delegate;
    public final Lazy viewModelLazy$delegate;
    public final ActivityResultLauncher<Unit> resultLauncher;

    static {
        final n_2 bindingProperty = new n_2(BannerTimelineFragment.class, "binding", "getBinding()Lcom/ixlaro/banner/databinding/FragmentBannerTimelineBinding;");
        Objects.requireNonNull(t_2.a);
        propertyRefs = new KProperty[] { bindingProperty };
    }

    public BannerTimelineFragment() {
        super(R.layout.fragment_banner_timeline);
        // TimelineViewBinder binds from requireView, so getBinding only works while the fragment
        // has a view.
        this.binding$delegate = (LifecycleViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new TimelineViewBinder());

        // Passes the "source" argument (or "none") as the view model's parameters.
        final class ParametersProducer extends j_2 implements Function0 {
            @Override
            public final Object invoke() {
                final Object[] parameters = new Object[1];
                final BaseBundle arguments = BannerTimelineFragment.this.getArguments();
                final String source;
                if (arguments != null) {
                    source = arguments.getString("source");
                } else {
                    source = null;
                }
                // With no arguments or no "source" key the view model gets "none", and a source of
                // "settings" is passed as "settings".
                parameters[0] = source == null ? "none" : source;
                return ParametersHolderKt.parametersOf(parameters);
            }

            public ParametersProducer() {
                super(0);
            }
        }
        final ParametersProducer parametersProducer = new ParametersProducer();
        // Wrapping this fragment makes the view model live in the fragment's own ViewModelStore
        // and saved-state registry, not the activity's.
        final OwnerStoreProducer storeProducer = new OwnerStoreProducer(this);
        this.viewModelLazy$delegate = b0.t(3, new TimelineViewModelProvider(this, storeProducer, parametersProducer));
        // Registering in the constructor meets the rule that result launchers be registered before
        // the fragment is created; results go to AccountPickerCallback.INSTANCE.
        this.resultLauncher = this.registerForActivityResult(new ResultContract(), AccountPickerCallback.INSTANCE);
    }

    public final FragmentBannerTimelineBinding getBinding() {
        // Index 0 is the "binding" reference built in the static initializer.
        return (FragmentBannerTimelineBinding) this.binding$delegate.getValue(this, BannerTimelineFragment.propertyRefs[0]);
    }

    public final TimelineViewModel getViewModel() {
        return (TimelineViewModel) this.viewModelLazy$delegate.getValue();
    }

    @Override
    public final int getTheme() {
        return R.style.FullScreenDialog;
    }

    @Override
    public final Dialog onCreateDialog(final Bundle bundle) {
        final Context context = this.requireContext();
        // An anonymous subclass is needed only to override onBackPressed, and it uses the same
        // full-screen style that getTheme returns.
        return new Dialog(context, R.style.FullScreenDialog) {
            // Back press either emits an event to the view model or closes the screen.
            @Override
            public final void onBackPressed() {
                final TimelineViewModel viewModel = BannerTimelineFragment.this.getViewModel();
                // The settings flag alone picks the branch, so turning it off makes every back
                // press close the screen.
                if (viewModel.settings.isBackEventEnabled()) {
                    viewModel.purchaseEvents.setValue(TimelineViewModel.Event.BackPressed.INSTANCE);
                } else {
                    viewModel.close();
                }
            }
        };
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The previous entry is the destination below this one, so its handle is where values for
        // the calling screen can be left.
        final NavBackStackEntry entry = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
        this.viewModelFactory = entry.getSavedStateHandle();
        // Observing with the view lifecycle owner detaches the observers when the view is
        // destroyed and avoids duplicates when it is recreated.
        this.getViewModel().purchaseEvents.observe(this.getViewLifecycleOwner(), new FragmentEventObserver(this, 11));
        this.getViewModel().state.observe(this.getViewLifecycleOwner(), new ObserverDispatcher(this, 15));
        final FragmentBannerTimelineBinding binding = this.getBinding();
        // Each listener gets the fragment plus a number, and FragmentClickListener is used with 7
        // for continue and 6 for privacy.
        binding.ivClose.setOnClickListener(new ClickListener(this, 6));
        binding.btnContinue.setOnClickListener(new FragmentClickListener(this, 7));
        final OnboardingPageBinding incPrivacy = binding.incPrivacy;
        incPrivacy.tvPrivacy.setOnClickListener(new FragmentClickListener(this, 6));
        incPrivacy.tvTerms.setOnClickListener(new ClickHandler(this, 9));
    }
}

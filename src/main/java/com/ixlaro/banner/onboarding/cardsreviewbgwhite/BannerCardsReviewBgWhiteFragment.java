/*
 * Presents a full-screen dialog with a swiping review carousel, plan cards, a continue button and
 * privacy links, all driven by BannerCardsReviewBgWhiteViewModel. The constructor prepares
 * everything that does not need a view: the binding delegate, a Lazy view model whose parameters
 * come from the "billing_spot" argument, and an activity-result launcher. onViewCreated then
 * stores the previous back-stack entry's SavedStateHandle, observes the view model, wires the
 * click listeners, attaches the pager adapter and page callback, and launches the auto-swipe job.
 * A touch on a review card cancels that job through onTouched, and Back is routed to the view
 * model.
 */
package com.ixlaro.banner.onboarding.cardsreviewbgwhite;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.fragment.NavHostFragment;

import billing.BillingService;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import com.ixlaro.banner.databinding.FragmentBannerCardsReviewBgWhiteBinding;
import app.bindings.TitledIconBinding;

import contracts.ResultContract;

import app.ui.observers.FragmentStateObserver;

import fast.safe.guard.vpn.R;


import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.Job;

import observers.FragmentObserver;

import callbacks.AccountPickerCallback;

import app.banner.onboarding2.ActionClickListener;
import app.banner.onboarding2.AltActionClickListener;
import app.banner.onboarding2.AutoSwipeCoroutine;
import app.banner.onboarding2.BannerCardsReviewBgWhiteViewModel;
import app.banner.onboarding2.FragmentClickListener;
import app.banner.onboarding2.ReviewAdapter;

import org.koin.core.parameter.ParametersHolderKt;

public final class BannerCardsReviewBgWhiteFragment extends DialogFragment implements ReviewAdapter.ReviewTouchCallback {
    /**
     * Holds one KProperty entry, which getBinding hands to the binding delegate on every access.
     */
    public static final KProperty<Object>[] DELEGATED_PROPERTIES;
    /**
     * Stays null until onViewCreated launches the auto-swipe coroutine, so onTouched has to check
     * for null.
     */
    public Job collectJob;
    /**
     * Holds the SavedStateHandle of the previous back-stack entry rather than a factory; it is
     * null until onViewCreated assigns it.
     */
    public androidx.lifecycle.SavedStateHandle viewModelFactory;
    private final LifecycleViewBindingProperty binding;
    public final Lazy viewModel;
    public final ActivityResultLauncher<Unit> activityLauncher;
    /**
     * Starts true in the constructor and is set to false only by onTouched.
     */
    public boolean collecting;

    static {
        // Property reference handed to the binding delegate.
        KProperty[] properties = new KProperty[1];
        mf.n_2 bindingProperty = new mf.n_2(BannerCardsReviewBgWhiteFragment.class, "binding",
                "getBinding()Lcom/ixlaro/banner/databinding/FragmentBannerCardsReviewBgWhiteBinding;");
        properties[0] = bindingProperty;
        DELEGATED_PROPERTIES = properties;
    }

    @Override
    public final void onTouched() {
        // Copies the job to a local before the null check; a touch that arrives before
        // onViewCreated skips the cancel but still clears collecting.
        Job job = collectJob;
        if (job != null) {
            job.cancel(null);
        }
        collecting = false;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // requireNonNull throws a NullPointerException when this dialog has nothing beneath it on
        // the navigation back stack, so it cannot be the start destination.
        androidx.navigation.NavBackStackEntry backStackEntry = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
        Objects.requireNonNull(backStackEntry);
        viewModelFactory = backStackEntry.getSavedStateHandle();
        // Both observers are tied to the view lifecycle owner, so they detach when the view is
        // destroyed even if the fragment itself survives.
        getViewModel().uiEvents.observe(getViewLifecycleOwner(), new FragmentStateObserver(this, 7));
        getViewModel().viewStateLiveData.observe(getViewLifecycleOwner(), new FragmentObserver(this, 8));
        FragmentBannerCardsReviewBgWhiteBinding views = getBinding();
        // Each listener class is used twice, with index 0 and index 1, for two different views,
        // and every listener gets this fragment.
        views.image.setOnClickListener(new ActionClickListener(this, 0));
        ((LinearLayout) views.planCard.root).setOnClickListener(new AltActionClickListener(this, 0));
        ((LinearLayout) views.leftPanel.root).setOnClickListener(new FragmentClickListener(this, 0));
        ((LinearLayout) views.rightPanel.root).setOnClickListener(new achievements.presentation.FragmentClickListener(this, 4));
        views.button.setOnClickListener(new ActionClickListener(this, 1));
        TitledIconBinding privacy = views.header;
        ((TextView) privacy.center).setOnClickListener(new AltActionClickListener(this, 1));
        privacy.tvText.setOnClickListener(new FragmentClickListener(this, 1));
        // The adapter receives this fragment as its ReviewTouchCallback, which is how touches on a
        // card reach onTouched; a new adapter is created for each view.
        views.pager.setAdapter(new ReviewAdapter(this));
        // The callback keeps its own reference to this view's binding and updates the page
        // indicator as pages change.
        views.pager.registerOnPageChangeCallback(new PageChangeListener(views));
        // Auto-swipe job, cancelled in onTouched().
        collectJob = (Job) kotlinx.coroutines.BuildersKt.launch(wf.b0.q(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AutoSwipeCoroutine(this, null));
    }

    /**
     * Passing the layout ID lets DialogFragment inflate the view itself, and BindingInflater later
     * binds that already-inflated view.
     */
    public BannerCardsReviewBgWhiteFragment() {
        super(R.layout.fragment_banner_cards_review_bg_white);
        binding = (LifecycleViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new BindingInflater());
        // Reads the parcelable under "billing_spot". requireArguments throws when there are no
        // arguments, requireNonNull throws when the key is absent, and the cast throws if the
        // value is not a BillingService.EntryPoint.
        final class BillingSpotParameters extends Lambda implements Function0 {
            public BillingSpotParameters() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Parcelable parcelable = BannerCardsReviewBgWhiteFragment.this.requireArguments()
                        .getParcelable("billing_spot");
                Objects.requireNonNull(parcelable);
                // The parameters are built only when ViewModelResolver invokes this provider, not
                // while the constructor runs.
                return ParametersHolderKt.parametersOf((BillingService.EntryPoint) parcelable);
            }
        }
        BillingSpotParameters parametersProvider = new BillingSpotParameters();
        ViewModelStoreOwnerProvider ownerProvider = new ViewModelStoreOwnerProvider(this);
        // The field stores a Lazy rather than the view model, and getViewModel unwraps it.
        viewModel = wf.b0.t(3, new ViewModelResolver(this, ownerProvider, parametersProvider));
        // AndroidX requires registerForActivityResult before the fragment reaches the created
        // state, which is why the registration happens during construction.
        ActivityResultLauncher launcher = registerForActivityResult(new ResultContract(), AccountPickerCallback.INSTANCE);
        activityLauncher = launcher;
        collecting = true;
    }

    @Override
    public final int getTheme() {
        // Returns the same style that onCreateDialog passes to its Dialog.
        return R.style.FullScreenDialog;
    }

    public final FragmentBannerCardsReviewBgWhiteBinding getBinding() {
        // The delegate builds the binding with BindingInflater from the current view, so this call
        // only works while a view exists.
        return (FragmentBannerCardsReviewBgWhiteBinding) binding.getValue(this, DELEGATED_PROPERTIES[0]);
    }

    public final BannerCardsReviewBgWhiteViewModel getViewModel() {
        // The first call runs ViewModelResolver, and that is when the "billing_spot" argument gets
        // read.
        return (BannerCardsReviewBgWhiteViewModel) viewModel.getValue();
    }

    // The previous back-stack entry's handle, kept in onViewCreated; the screen beneath reads
    // purchaseSuccessful from it.
    public final androidx.lifecycle.SavedStateHandle getSavedStateHandle() {
        // The screen beneath reads purchaseSuccessful from this handle.
        return viewModelFactory;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // requireContext throws if the fragment is not attached.
        Context context = requireContext();
        return new Dialog(context, R.style.FullScreenDialog) {
            @Override
            public final void onBackPressed() {
                BannerCardsReviewBgWhiteFragment fragment = BannerCardsReviewBgWhiteFragment.this;
                fragment.getViewModel().onPrimaryAction();
            }
        };
    }
}

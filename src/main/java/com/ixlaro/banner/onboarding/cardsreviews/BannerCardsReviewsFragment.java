/*
 * Presents a full-screen review-and-products dialog backed by BannerCardsReviewsViewModel, which
 * is resolved lazily with a "source" string from the arguments. The construction order matches the
 * other review dialog: binding delegate, Lazy view model, Lazy adapter, result launcher, then
 * collecting set to true. onViewCreated stores the previous back-stack entry's SavedStateHandle,
 * observes the view model, wires the product panels and privacy links, attaches the adapter and
 * page callback, and launches the auto-swipe coroutine that onPress cancels. Back either posts a
 * BackPressed event or closes, depending on the view model's config.
 */
package com.ixlaro.banner.onboarding.cardsreviews;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import app.click.ClickHandler;

import com.ixlaro.banner.databinding.FragmentBannerCardsReviewsBinding;
import app.bindings.OnboardingPageBinding;

import contracts.ResultContract;

import fast.safe.guard.vpn.R;

import achievements.presentation.ObserverDispatcher;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.Job;

import callbacks.AccountPickerCallback;

import observers.FragmentObserver;
import banner.cardsreviews.ActionClickListener;

import banner.cardsreviews.BannerCardsReviewsViewModel;
import banner.cardsreviews.NextClickListener;
import banner.cardsreviews.ReviewsAdapter;
import banner.cardsreviews.SkipClickListener;
import banner.cardsreviews.StartAutoSwipeCoroutine;

import org.koin.core.parameter.ParametersHolderKt;

public final class BannerCardsReviewsFragment extends DialogFragment implements ReviewsAdapter.ReviewPressCallback {
    public static final KProperty<Object>[] DELEGATED_PROPERTIES;
    /**
     * Stays null until onViewCreated launches the auto-swipe job.
     */
    public Job collectJob;
    /**
     * Holds the previous back-stack entry's SavedStateHandle and is null before onViewCreated.
     */
    public androidx.lifecycle.SavedStateHandle viewModelFactory;
    private final LifecycleViewBindingProperty binding;
    private final Lazy viewModel;
    /**
     * Because this is a Lazy on the fragment, one ReviewsAdapter is reused if the view is
     * recreated.
     */
    public final Lazy adapter;
    public final ActivityResultLauncher<Unit> activityLauncher;
    /**
     * Starts true and is cleared only by onPress.
     */
    public boolean collecting;

    static {
        // Property reference handed to the binding delegate.
        KProperty[] properties = new KProperty[1];
        mf.n_2 bindingProperty = new mf.n_2(BannerCardsReviewsFragment.class, "binding",
                "getBinding()Lcom/ixlaro/banner/databinding/FragmentBannerCardsReviewsBinding;");
        properties[0] = bindingProperty;
        DELEGATED_PROPERTIES = properties;
    }

    /** The same table under the name the click listeners read. */
    public static final KProperty<Object>[] properties = DELEGATED_PROPERTIES;

    @Override
    public final void onPress() {
        // The null check covers a press that arrives before the job exists; collecting is cleared
        // either way.
        Job job = collectJob;
        if (job != null) {
            job.cancel(null);
        }
        collecting = false;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Throws a NullPointerException when no back-stack entry lies beneath this dialog.
        androidx.navigation.NavBackStackEntry backStackEntry = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
        Objects.requireNonNull(backStackEntry);
        viewModelFactory = backStackEntry.getSavedStateHandle();
        // The observers are scoped to the view lifecycle, so they detach when the view is
        // destroyed.
        getViewModel().eventLive.observe(getViewLifecycleOwner(), new FragmentObserver(this, 9));
        getViewModel().viewStateLive.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 10));
        FragmentBannerCardsReviewsBinding views = getBinding();
        views.image.setOnClickListener(new ActionClickListener(this, 0));
        // Each of the three product panels' root views gets its own listener, and the privacy and
        // terms texts below reuse two of the listener classes with index 1.
        views.firstPanel.rootView.setOnClickListener(new NextClickListener(this, 0));
        views.secondPanel.rootView.setOnClickListener(new SkipClickListener(this, 0));
        views.thirdPanel.rootView.setOnClickListener(new ClickHandler(this, 7));
        views.button.setOnClickListener(new ActionClickListener(this, 1));
        OnboardingPageBinding privacy = views.page;
        privacy.privacyText.setOnClickListener(new NextClickListener(this, 1));
        privacy.termsText.setOnClickListener(new SkipClickListener(this, 1));
        // The first call to getValue creates the adapter with this fragment as its
        // ReviewPressCallback, which is how presses reach onPress.
        views.pager.setAdapter((ReviewsAdapter) adapter.getValue());
        views.pager.registerOnPageChangeCallback(new PageChangeListener(views));
        // Auto-swipe job, cancelled in onPress().
        collectJob = (Job) kotlinx.coroutines.BuildersKt.launch(wf.b0.q(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StartAutoSwipeCoroutine(this, null));
    }

    /**
     * Same order as the other review dialog: the binding delegate, the view model and adapter
     * Lazies, and the launcher are all created before the fragment is attached.
     */
    public BannerCardsReviewsFragment() {
        super(R.layout.fragment_banner_cards_reviews);
        binding = (LifecycleViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new BindingInflater());
        final class SourceParameters extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                Object[] parameters = new Object[1];
                Fragment fragment = BannerCardsReviewsFragment.this;
                // Uses getArguments rather than requireArguments, so missing arguments are allowed
                // here.
                BaseBundle arguments = fragment.getArguments();
                String source;
                if (arguments != null) {
                    source = arguments.getString("source");
                } else {
                    source = null;
                }
                // A missing bundle or a missing key both produce "none". For example, with source
                // "x" the parameter is "x", and with no arguments it is "none".
                parameters[0] = source == null ? "none" : source;
                return ParametersHolderKt.parametersOf(parameters);
            }

            public SourceParameters() {
                super(0);
            }
        }
        SourceParameters parametersProvider = new SourceParameters();
        ViewModelStoreOwnerProvider ownerProvider = new ViewModelStoreOwnerProvider(this);
        // Stored as a Lazy, so SourceParameters runs only when getViewModel is first called.
        viewModel = wf.b0.t(3, new ViewModelResolver(this, ownerProvider, parametersProvider));
        final class AdapterFactory extends Lambda implements Function0 {
            public AdapterFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new ReviewsAdapter(BannerCardsReviewsFragment.this);
            }
        }
        // Wraps AdapterFactory so the ReviewsAdapter is created on first access, not in the
        // constructor.
        adapter = (Lazy) wf.b0.u(new AdapterFactory());
        // Registered during construction, as AndroidX requires before the fragment is created.
        ActivityResultLauncher launcher = registerForActivityResult(new ResultContract(), AccountPickerCallback.INSTANCE);
        activityLauncher = launcher;
        collecting = true;
    }

    @Override
    public final int getTheme() {
        return R.style.FullScreenDialog;
    }

    public final Drawable getDrawableCompat(int i) {
        // requireContext throws IllegalStateException while the fragment is detached; getDrawable
        // and getColor go through the same helpers.
        Context context = requireContext();
        return ContextCompat.getDrawable(context, i);
    }

    public final Drawable getDrawable(int i) {
        return getDrawableCompat(i);
    }

    public final int getColor(int i) {
        return getColorCompat(i);
    }

    public final FragmentBannerCardsReviewsBinding getBinding() {
        // The delegate binds through BindingInflater, so this only works while the view exists.
        return (FragmentBannerCardsReviewsBinding) binding.getValue(this, DELEGATED_PROPERTIES[0]);
    }

    public final int getColorCompat(int i) {
        return ContextCompat.getColor(requireContext(), i);
    }

    public final BannerCardsReviewsViewModel getViewModel() {
        // The first call resolves the view model and reads the "source" argument.
        return (BannerCardsReviewsViewModel) viewModel.getValue();
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Context context = requireContext();
        return new Dialog(context, R.style.FullScreenDialog) {
            @Override
            public final void onBackPressed() {
                BannerCardsReviewsFragment fragment = BannerCardsReviewsFragment.this;
                // Does not call super, so Back only does what the view model decides. When
                // config.isEnabled() is true it posts BackPressed to eventLive for the event
                // observer to handle; otherwise it calls onCloseAction.
                BannerCardsReviewsViewModel reviewsViewModel = fragment.getViewModel();
                if (reviewsViewModel.config.isEnabled()) {
                    reviewsViewModel.eventLive.setValue(BannerCardsReviewsViewModel.UiEvent.BackPressed.INSTANCE);
                } else {
                    reviewsViewModel.onCloseAction();
                }
            }
        };
    }
}

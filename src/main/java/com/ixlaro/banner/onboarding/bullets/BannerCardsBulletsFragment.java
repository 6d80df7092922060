/*
 * Shows a full-screen dialog with three product includes, a privacy row, close and continue
 * buttons and a ViewPager2 filled by a ReviewAdapter. Each control's clicks go to listener classes
 * that receive this fragment. The BannerCardsBulletsViewModel is built with the source navigation
 * argument, or none, and drives the screen through its action and state LiveData, which are
 * observed for the view's lifetime. In onViewCreated the fragment keeps the previous back-stack
 * entry's SavedStateHandle as a store shared with that screen. It then launches a coroutine whose
 * job is kept, so that touching a pager item cancels it. Back presses are routed to the view model
 * rather than closing the dialog directly.
 */
package com.ixlaro.banner.onboarding.bullets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import app.ads.FragmentEventObserver;
import bindings.BannerCardsBulletsBinding;
import app.bindings.OnboardingPageBinding;
import app.bindings.ProductBinding;
import app.banner.cards.BannerCardsBulletsViewModel;
import app.banner.cards.BulletsPrimaryClickListener;
import app.banner.cards.BulletsSecondaryClickListener;
import app.banner.cards.BulletsTertiaryClickListener;
import app.banner.cards.ReviewAdapter;
import app.banner.cards.StartAutoSwipeContinuation;
import app.click.ClickHandler;
import contracts.ResultContract;
import achievements.presentation.ObserverDispatcher;

import fast.safe.guard.vpn.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.core.parameter.ParametersHolderKt;

public final class BannerCardsBulletsFragment extends DialogFragment implements ReviewAdapter.ItemTouchListener {

    /**
     * Registered in the constructor because activity-result launchers must be registered before
     * the fragment reaches CREATED; registering later throws. The launcher takes Unit as its
     * input.
     */
    public final ActivityResultLauncher<kotlin.Unit> resultLauncher;
    /**
     * Builds BannerCardsBulletsBinding from requireView, so it can only be read while the fragment
     * has a view, between onCreateView and onDestroyView.
     */
    public final LifecycleViewBindingProperty bindingProperty;
    private final kotlin.Lazy viewModel;

    /**
     * The ReviewAdapter is created with this fragment as its ItemTouchListener, so touches inside
     * the pager reach onItemTouched.
     */
    public final kotlin.Lazy bulletsAdapter;
    /**
     * Job of the coroutine launched in onViewCreated. It is null before the first view exists,
     * hence the null check in onItemTouched.
     */
    public kotlinx.coroutines.Job loadJob;
    /**
     * SavedStateHandle of the previous back-stack entry, set in onViewCreated. Values put here
     * land in that destination's entry, not this dialog's.
     */
    public SavedStateHandle sharedStore;
    /**
     * Starts true and is cleared only by onItemTouched. Nothing in this class sets it back to
     * true.
     */
    public boolean isActive;

    public static final kotlin.reflect.KProperty<Object>[] delegatedProperties =
            new kotlin.reflect.KProperty[]{new mf.n_2(BannerCardsBulletsFragment.class, "binding", "getBinding()Lcom/ixlaro/banner/databinding/FragmentBannerCardsBulletsBinding;")};

    /** The same table under the name the click listeners read. */
    public static final kotlin.reflect.KProperty<Object>[] $$delegatedProperties = delegatedProperties;

    public BannerCardsBulletsFragment() {
        super(R.layout.fragment_banner_cards_bullets);
        this.bindingProperty = (LifecycleViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Fragment fragment = (Fragment) obj;
                View viewRequireView = fragment.requireView();
                // i always holds the id under test, so the NullPointerException names the first
                // missing view. items_container, the three banner images and the four text views
                // must exist, but they are not kept in the binding.
                int i = R.id.btn_continue;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(viewRequireView, i);
                if (materialButton != null) {
                    i = R.id.incCenter;
                    View centerView = ViewBindings.findChildViewById(viewRequireView, i);
                    if (centerView != null) {
                        // Each include is bound with its own binding class: three ProductBinding
                        // cards (center, left, right) and one OnboardingPageBinding for the
                        // privacy row.
                        ProductBinding productBindingBind = ProductBinding.bind(centerView);
                        i = R.id.incLeft;
                        View leftView = ViewBindings.findChildViewById(viewRequireView, i);
                        if (leftView != null) {
                            ProductBinding productBindingBind2 = ProductBinding.bind(leftView);
                            i = R.id.incPrivacy;
                            View privacyView = ViewBindings.findChildViewById(viewRequireView, i);
                            if (privacyView != null) {
                                OnboardingPageBinding onboardingPageBindingBind = OnboardingPageBinding.bind(privacyView);
                                i = R.id.incRight;
                                View rightView = ViewBindings.findChildViewById(viewRequireView, i);
                                if (rightView != null) {
                                    ProductBinding productBindingBind3 = ProductBinding.bind(rightView);
                                    i = R.id.items_container;
                                    if (((LinearLayout) ViewBindings.findChildViewById(viewRequireView, i)) != null) {
                                        i = R.id.iv_banner_antivir;
                                        if (((ImageView) ViewBindings.findChildViewById(viewRequireView, i)) != null) {
                                            i = R.id.iv_banner_junk;
                                            if (((ImageView) ViewBindings.findChildViewById(viewRequireView, i)) != null) {
                                                i = R.id.iv_banner_ram;
                                                if (((ImageView) ViewBindings.findChildViewById(viewRequireView, i)) != null) {
                                                    i = R.id.ivClose;
                                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewRequireView, i);
                                                    if (imageView != null) {
                                                        i = R.id.tv_antivir;
                                                        if (((TextView) ViewBindings.findChildViewById(viewRequireView, i)) != null) {
                                                            i = R.id.tv_clean_and_boost;
                                                            if (((AppCompatTextView) ViewBindings.findChildViewById(viewRequireView, i)) != null) {
                                                                i = R.id.tv_junk;
                                                                if (((TextView) ViewBindings.findChildViewById(viewRequireView, i)) != null) {
                                                                    i = R.id.tv_ram;
                                                                    if (((TextView) ViewBindings.findChildViewById(viewRequireView, i)) != null) {
                                                                        i = R.id.v_pager;
                                                                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(viewRequireView, i);
                                                                        if (viewPager2 != null) {
                                                                            // The fragment's root view must be a
                                                                            // ConstraintLayout for this cast to succeed.
                                                                            return new BannerCardsBulletsBinding((ConstraintLayout) viewRequireView, materialButton, productBindingBind, productBindingBind2, onboardingPageBindingBind, productBindingBind3, imageView, viewPager2);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewRequireView.getResources().getResourceName(i)));
            }
        });
        final Function0 sourceProvider = new Function0() {
            @Override
            public final Object invoke() {
                Object[] parameters = new Object[1];
                Bundle arguments = BannerCardsBulletsFragment.this.getArguments();
                String string = null;
                if (arguments != null) {

                    string = arguments.getString("source");

                }
                // The view model's single parameter is the source argument, or none when there are
                // no arguments or no source key. For example, source set to home gives home, while
                // null arguments give none.
                parameters[0] = string == null ? "none" : string;
                return ParametersHolderKt.parametersOf(parameters);
            }
        };
        final Function0 function0 = new Function0() {
            @Override
            public final Object invoke() {
                ViewModelOwner.Companion viewModelOwner = ViewModelOwner.Companion;
                Fragment fragment = BannerCardsBulletsFragment.this;
                // A Fragment is always a SavedStateRegistryOwner, so the saved-state registry is
                // passed along with this fragment as view-model owner.
                return viewModelOwner.from((ViewModelStoreOwner) fragment, fragment instanceof androidx.savedstate.SavedStateRegistryOwner ? (androidx.savedstate.SavedStateRegistryOwner) fragment : null);
            }
        };
        this.viewModel = wf.b0.t(3, new Function0() {
            @Override
            public final Object invoke() {
                // No qualifier is used here, unlike the activity's lookup. The owner and the
                // source parameter come from the two suppliers above.
                return m7.e_2.v0(BannerCardsBulletsFragment.this, null, mf.t_2.a(BannerCardsBulletsViewModel.class), function0, sourceProvider);
            }
        });
        this.bulletsAdapter = (kotlin.Lazy) wf.b0.u(new Function0() {
            @Override
            public final Object invoke() {
                return new ReviewAdapter(BannerCardsBulletsFragment.this);
            }
        });
        ActivityResultLauncher launcherRegisterForActivityResult = registerForActivityResult(new ResultContract(), com.caltalia.sdk.managers.SdkCallbackAdapter.VARIANT_18);
        this.resultLauncher = launcherRegisterForActivityResult;
        this.isActive = true;
    }

    @Override
    public final void onItemTouched() {
        // loadJob is null until onViewCreated has run. Cancelling a job that has already finished
        // has no effect, so repeated touches are harmless.
        kotlinx.coroutines.Job job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        this.isActive = false;
    }

    @Override
    public final int getTheme() {
        // Matches the style passed to the Dialog in onCreateDialog, so both paths give the
        // full-screen look.
        return R.style.FullScreenDialog;
    }

    public final Drawable getDrawableCompat(int resId) {
        // requireContext throws IllegalStateException when the fragment is not attached, so these
        // drawable and colour helpers must only run while it is attached.
        Context context = requireContext();
        return ContextCompat.getDrawable(context, resId);
    }

    public final BannerCardsBulletsBinding getBinding() {
        return (BannerCardsBulletsBinding) this.bindingProperty.getValue(this, delegatedProperties[0]);
    }

    public final Drawable getDrawable(int resId) {
        return getDrawableCompat(resId);
    }

    public final int getColor(int resId) {
        return getColorCompat(resId);
    }

    public final int getColorCompat(int resId) {
        return ContextCompat.getColor(requireContext(), resId);
    }

    public final BannerCardsBulletsViewModel getViewModel() {
        return (BannerCardsBulletsViewModel) this.viewModel.getValue();
    }

    @Override

    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        // A Dialog subclass is returned so back presses can be intercepted. Its onBackPressed does
        // not call super, so back never cancels the dialog by itself.
        return new Dialog(context, R.style.FullScreenDialog) {
            @Override
            public final void onBackPressed() {
                final BannerCardsBulletsFragment owner = BannerCardsBulletsFragment.this;
                kotlin.reflect.KProperty<Object>[] properties = BannerCardsBulletsFragment.delegatedProperties;
                BannerCardsBulletsViewModel viewModel = owner.getViewModel();
                // When the view model's remoteConfig reports isPremium, a Restore action goes out
                // through actionLiveData to the observer set in onViewCreated. Otherwise the view
                // model's dismiss is called.
                if (viewModel.remoteConfig.isPremium()) {
                    viewModel.actionLiveData.setValue(BannerCardsBulletsViewModel.BannerAction.Restore.INSTANCE);
                } else {
                    viewModel.dismiss();
                }
            }
        };
    }

    @Override

    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Requires a previous entry. If this dialog were the first destination, backStackEntry
        // would be null and getSavedStateHandle would fail.
        androidx.navigation.NavBackStackEntry backStackEntry = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
        w4.a0_2.o(backStackEntry);
        this.sharedStore = backStackEntry.getSavedStateHandle();
        // Observing with the view lifecycle owner removes both observers when the view is
        // destroyed, so a recreated view does not stack duplicate observers.
        getViewModel().actionLiveData.observe(getViewLifecycleOwner(), new FragmentEventObserver(this, 5));
        getViewModel().stateLiveData.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 3));
        BannerCardsBulletsBinding binding = getBinding();
        // Each listener class takes this fragment plus an index. Close and continue share the
        // primary class with indices 0 and 1, and the secondary and tertiary classes likewise each
        // serve one card and one privacy action.
        binding.ivClose.setOnClickListener(new BulletsPrimaryClickListener(this, 0));
        binding.incCenter.root.setOnClickListener(new BulletsSecondaryClickListener(this, 0));
        binding.incLeft.root.setOnClickListener(new BulletsTertiaryClickListener(this, 0));
        binding.incRight.root.setOnClickListener(new ClickHandler(this, 3));
        binding.btnContinue.setOnClickListener(new BulletsPrimaryClickListener(this, 1));
        binding.incPrivacy.firstAction.setOnClickListener(new BulletsSecondaryClickListener(this, 1));
        binding.incPrivacy.secondAction.setOnClickListener(new BulletsTertiaryClickListener(this, 1));
        // This adapter is the one that reports pager touches back through onItemTouched, which
        // cancels the job launched below.
        binding.vPager.setAdapter((ReviewAdapter) this.bulletsAdapter.getValue());
        // DEFAULT start schedules the coroutine at once. The returned job is stored so
        // onItemTouched can cancel it, and each new view replaces the stored reference.
        this.loadJob = (kotlinx.coroutines.Job) kotlinx.coroutines.BuildersKt.launch(wf.b0.q(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StartAutoSwipeContinuation(this, null));
    }
}

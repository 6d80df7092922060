/*
 * Shows a full-screen dialog that pages through a banner carousel, with close, enable-free and
 * continue buttons backed by a TogglerViewModel. The constructor only sets up lazy holders: the
 * view binding, a view model resolved with the "source" argument, the pager adapter, and an
 * activity-result launcher. onViewCreated then reads the previous back stack entry's saved state,
 * observes the view model's events and state, attaches the click handlers and the page callback,
 * and starts an auto-swipe coroutine. A banner click cancels that coroutine and clears isActive,
 * which lets PageChangeListener drive the caption from manual scrolling. Back presses are routed
 * to the view model.
 */
package com.ixlaro.banner.onboarding.toggler;

import android.app.Dialog;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.fragment.NavHostFragment;

import app.review.BannerAdapter;

import bindings.BannerOnboardTogglerBinding;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import kotlin.collections.ArraysKt;

import contracts.ResultContract;

import kotlin.Lazy;
import kotlin.Unit;

import kotlinx.coroutines.Job;
import coroutines.LazyUtils;


import app.ads.FragmentEventObserver;

import extensions.Scope;

import fast.safe.guard.vpn.R;

import kotlin.jvm.functions.Function0;

import internal.KClassesKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import achievements.presentation.ClickListener;
import achievements.presentation.FragmentClickListener;
import achievements.presentation.ObserverDispatcher;

import kotlin.ranges.ClosedFloatingPointRange;

import kotlin.reflect.KProperty;



import app.banner.AutoSwipeCoroutine;
import app.banner.TogglerViewModel;

public final class BannerTogglerFragment extends DialogFragment implements BannerAdapter.BannerClickListener {
   /**
    * A one-element array holding the reference to the "binding" property, which getBinding hands
    * to the delegate as the property being read.
    */
   public static final KProperty<Object>[] delegatedProperties;
   public final LifecycleViewBindingProperty bindingProperty;
   public final Lazy viewModelLazy;
   public final Lazy adapterLazy;
   public final ActivityResultLauncher<Unit> accountLauncher;
   /**
    * These are slide windows within one page: a forward swipe updates the caption while slide is
    * in 0.5 to 0.6, and a backward swipe while it is in 0.4 to 0.5. For example, a forward slide
    * of 0.55 triggers an update, but 0.45 does not.
    */
   public final ClosedFloatingPointRange forwardTextRange;
   public final ClosedFloatingPointRange backwardTextRange;
   /**
    * Null until onViewCreated launches the coroutine, which is why onBannerClick checks it before
    * cancelling.
    */
   public Job autoSwipeJob;
   /**
    * Set by onPageSelected and cleared in onPageScrolled once slide passes 0.9. While it is true,
    * caption updates during scrolling are suppressed.
    */
   public boolean isSettled;
   public SavedStateHandle entryState;
   public boolean isForward;
   /**
    * Holds index plus slide from the previous scroll callback, so the next callback can compare
    * against it to get the swipe direction.
    */
   public float lastPageOffset;
   /**
    * Starts true, and in the shown code only onBannerClick clears it. PageChangeListener skips its
    * direction and caption work while it is true.
    */
   public boolean isActive;

   static {
      KProperty[] properties = new KProperty[1];
      PropertyReference1Impl reference = new PropertyReference1Impl(BannerTogglerFragment.class, "binding",
            "getBinding()Lcom/ixlaro/banner/databinding/FragmentBannerOnboardTogglerBinding;", 0);
      Objects.requireNonNull(KClassesKt.factory);
      properties[0] = reference;
      delegatedProperties = properties;
   }

   public BannerTogglerFragment() {
      super(R.layout.fragment_banner_onboard_toggler);
      // Reads the default binding callback; the values are not used.
      this.bindingProperty = (LifecycleViewBindingProperty) Scope.viewBinding(this, new BindingFactory());

      // Builds the view model parameters from the "source" argument. It falls back to "none" when
      // there are no arguments or the key is absent, so with no arguments it yields
      // parametersOf("none").
      final class SourceArgumentProvider extends Lambda implements Function0 {
         @Override
         public final Object invoke() {
            Object[] values = new Object[1];
            Fragment fragment = BannerTogglerFragment.this;
            KProperty<Object>[] properties = BannerTogglerFragment.delegatedProperties;
            BaseBundle arguments = fragment.getArguments();
            String source;
            if (arguments != null) {
               source = arguments.getString("source");
            } else {
               source = null;
            }

            values[0] = source == null ? "none" : source;
            return org.koin.core.parameter.ParametersHolderKt.parametersOf(values);
         }

         public SourceArgumentProvider() {
            super(0);
         }
      }

      SourceArgumentProvider sourceProvider = new SourceArgumentProvider();
      ScopeOwnerProvider ownerProvider = new ScopeOwnerProvider(this);
      // The view model is resolved on the first getViewModel call, not here. The owner comes from
      // this fragment through ScopeOwnerProvider.
      this.viewModelLazy = LazyUtils.lazyWithMode(3, new ViewModelResolver(this, ownerProvider, sourceProvider));

      final class PagerAdapterFactory extends Lambda implements Function0 {
         public PagerAdapterFactory() {
            super(0);
         }

         @Override
         public final Object invoke() {
            return new BannerAdapter(BannerTogglerFragment.this);
         }
      }

      // The adapter is created on first access in onViewCreated, with this fragment as its click
      // listener.
      this.adapterLazy = (Lazy) LazyUtils.lazy(new PagerAdapterFactory());
      // An AndroidX fragment must register for activity results before it is created, so this is
      // done in the constructor. The null check throws if no launcher is returned.
      ActivityResultLauncher launcher = this.registerForActivityResult(new ResultContract(), com.caltalia.sdk.managers.SdkCallbackAdapter.VARIANT_20);
      Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026gment\", \"acc: $it\")\n    }");
      this.accountLauncher = launcher;
      this.forwardTextRange = kotlin.ranges.RangesKt.rangeTo(0.5F, 0.6F);
      this.backwardTextRange = kotlin.ranges.RangesKt.rangeTo(0.4F, 0.5F);
      // Direction defaults to forward until the first scroll computes it.
      this.isForward = true;
      this.isActive = true;
   }

   public final BannerOnboardTogglerBinding getBinding() {
      // The delegate is built by BindingFactory, which calls requireView. Reading this before the
      // view exists therefore throws.
      return (BannerOnboardTogglerBinding)this.bindingProperty.getValue(this, delegatedProperties[0]);
   }

   public final TogglerViewModel getViewModel() {
      return (TogglerViewModel)this.viewModelLazy.getValue();
   }

   @Override
   public final void onBannerClick() {
      // Stops auto-swiping so the user controls the pager. Clearing isActive makes further scrolls
      // update the caption and indicator.
      Job job = this.autoSwipeJob;
      if (job != null) {
         job.cancel(null);
      }

      this.isActive = false;
   }

   @Override
   public final Dialog onCreateDialog(Bundle bundle) {
      Context context = this.requireContext();
      final int theme = R.style.FullScreenDialog;
      return new Dialog(context, theme) {
         @Override
         public final void onBackPressed() {
            BannerTogglerFragment fragment = BannerTogglerFragment.this;
            KProperty<Object>[] properties = BannerTogglerFragment.delegatedProperties;
            TogglerViewModel viewModel = fragment.getViewModel();
            // When the subscription is active, back emits a Close event for the observers.
            // Otherwise the view model handles closing directly.
            if (viewModel.subscription.isActive()) {
               viewModel.events.setValue(TogglerViewModel.Event.Close.INSTANCE);
            } else {
               viewModel.handleClose();
            }
         }
      };
   }

   @Override
   public final int getTheme() {
      // This matches the style passed to the Dialog in onCreateDialog.
      return R.style.FullScreenDialog;
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, bundle);
      // This needs an entry below this dialog on the back stack. If the dialog is the first
      // destination, checkNotNull throws a NullPointerException.
      androidx.navigation.NavBackStackEntry storage = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
      Intrinsics.checkNotNull(storage);
      this.entryState = storage.getSavedStateHandle();
      // Both observers are bound to the view lifecycle, so they stop when the view is destroyed
      // rather than when the fragment is.
      this.getViewModel().events.observe(this.getViewLifecycleOwner(), new FragmentEventObserver(this, 12));
      this.getViewModel().stateLive.observe(this.getViewLifecycleOwner(), new ObserverDispatcher(this, 16));
      final BannerOnboardTogglerBinding binding = this.getBinding();
      binding.ivClose.setOnClickListener(new app.banner.onboarding.ClickListener(this, 7));
      binding.btnEnableFree.setOnClickListener(new ClickListener(this, 8));
      binding.btnContinue.setOnClickListener(new FragmentClickListener(this, 7));
      // The adapter is set before the page callback is registered, and the binding's pager is used
      // by that callback.
      binding.vPager.setAdapter((BannerAdapter)this.adapterLazy.getValue());
      binding.vPager.registerOnPageChangeCallback(new PageChangeListener(binding, this));
      // The job runs in the fragment's lifecycle scope and is stored so that a banner click can
      // cancel it.
      this.autoSwipeJob = (Job) kotlinx.coroutines.BuildersKt.launch(LazyUtils.lifecycleScopeOf(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new app.banner.AutoSwipeBody(this, null));
   }
}

/*
 * Shows a full-screen dialog with a slider, a face image, a close icon, a button and a set of text
 * labels. It binds the layout's views lazily and wires them to a RatingSelectViewModel. The view
 * model is injected on first use with this fragment as its owner, and an AdHost is resolved from
 * the fragment's Koin scope on first use. Once the view exists, onViewCreated subscribes to the
 * view model's state and event streams and attaches slider, close and submit listeners, while
 * getOptionColor picks a label tint from the current state. Cancelling the dialog tells the view
 * model to dismiss.
 */
package com.ixlaro.ratereview.presentation;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.v4.media.ArgChecks;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import app.banner.onboarding.ClickListener;
import app.banner.pricescale.SliderChangeListener;
import app.click.ClickHandler;
import app.click.StateObserver;
import app.di3.AdHost;
import app.ui.binding.DialogSecondRatereviewBinding;
import app.ui.observers.FragmentStateObserver;
import app.ratereview.dialog.RatingSelectViewModel;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import fast.safe.guard.vpn.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import helpers.CoroutineDelays;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import java.util.Objects;

import kotlin.Lazy;

import lazyinit.LazyUtils;

import kotlin.reflect.KProperty;

import reflection.KClassesKt;
import kotlin.jvm.internal.PropertyReference1Impl;

import androidx.savedstate.SavedStateRegistryOwner;
import androidx.viewbinding.ViewBindings;

import org.koin.androidx.viewmodel.ViewModelOwner;

/**
 * DialogFragment whose view-dependent members (getBinding, getOptionColor, the listeners) need the
 * fragment's view and context, so they may only run between onViewCreated and the view's
 * destruction.
 */
public final class RateReviewSecondDialog extends DialogFragment {
    /**
     * Holds the property reference for "binding", used as the property key on every
     * binding.getValue call, so index 0 must stay the binding entry.
     */
    public static final KProperty<Object>[] properties;
    /**
     * View-binding delegate: the binder lambda in the constructor runs on the first getValue call
     * once the view exists, and the result is tied to the view lifecycle.
     */
    private final LifecycleViewBindingProperty binding;
    /**
     * Lazily injected RatingSelectViewModel; nothing is created until getViewModel first runs,
     * which happens in onViewCreated.
     */
    private final Lazy viewModel;
    /**
     * Lazily resolved AdHost from the fragment's Koin scope, created on the first getAdManager
     * call.
     */
    public final Lazy feedbackViewModel;

    static {
        // Builds the Kotlin property reference describing the binding getter, so the delegate can
        // be read like a Kotlin delegated property.
        KProperty[] rateReviewSecondDialogPropertyArr =
                {new PropertyReference1Impl(RateReviewSecondDialog.class, "binding", "getBinding()Lcom/ixlaro/ratereview/databinding/DialogSecondRatereviewBinding;", 0)};
        Objects.requireNonNull(KClassesKt.INSTANCE);
        KProperty[] kPropertyArr20 = rateReviewSecondDialogPropertyArr;
        properties = kPropertyArr20;
    }

    /**
     * Only registers the binding delegate and the two lazies, and nothing is resolved here,
     * because the fragment has no view, context or Koin scope yet.
     */
    public RateReviewSecondDialog(){
        // Passing the layout id makes the base Fragment inflate dialog_second_ratereview in
        // onCreateView, which the binder later searches.
        super(R.layout.dialog_second_ratereview);
        kotlin.jvm.functions.Function1 defaults = UtilsKt.getEMPTY_VB_CALLBACK();
        kotlin.jvm.functions.Function1 defaults2 = UtilsKt.getEMPTY_VB_CALLBACK();

        final RateReviewSecondDialog fragment = this;
        // Binds the layout's views; a missing required view throws.
        this.binding = (LifecycleViewBindingProperty) FragmentViewBindings.viewBindingFragment(fragment, new Function1() {
            @Override // Function1
            public final Object invoke(Object o) {
                // Fragment.requireView throws IllegalStateException if the view is not created, so
                // binding before onViewCreated or after the view is destroyed fails here.
                Fragment owner = (Fragment) o;
                Intrinsics.checkNotNullParameter(owner, "fragment");
                View requireView = owner.requireView();
                // i always holds the id currently being looked up, so if a lookup returns null the
                // exception below names that view. For example, if iv_face is absent, i is
                // R.id.iv_face when the chain falls through.
                int i = R.id.btn_rate_us;
                MaterialButton materialButton10  = (MaterialButton) ViewBindings.findChildViewById(requireView, R.id.btn_rate_us);
                if (materialButton10  != null) {
                    i = R.id.custom_indicator;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(requireView, R.id.custom_indicator);
                    if (constraintLayout != null) {
                        i = R.id.gl_top;
                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(requireView, R.id.gl_top);
                        if (guideline != null) {
                            i = R.id.guideline;
                            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(requireView, R.id.guideline);
                            if (guideline2 != null) {
                                i = R.id.ivClose;
                                ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(requireView, R.id.ivClose);
                                if (imageView10 != null) {
                                    i = R.id.iv_face;
                                    ImageView imageView11 = (ImageView) ViewBindings.findChildViewById(requireView, R.id.iv_face);
                                    if (imageView11 != null) {
                                        i = R.id.slider;
                                        Slider slider = (Slider) ViewBindings.findChildViewById(requireView, R.id.slider);
                                        if (slider != null) {
                                            i = R.id.slider_background;
                                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(requireView, R.id.slider_background);
                                            if (frameLayout != null) {
                                                i = R.id.tv_eight;
                                                TextView textView1 = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_eight);
                                                if (textView1 != null) {
                                                    i = R.id.tv_five;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_five);
                                                    if (textView2 != null) {
                                                        i = R.id.tv_four;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_four);
                                                        if (textView3 != null) {
                                                            i = R.id.tv_how_likely;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_how_likely);
                                                            if (textView4 != null) {
                                                                i = R.id.tv_nine;
                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_nine);
                                                                if (textView5 != null) {
                                                                    i = R.id.tv_one;
                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_one);
                                                                    if (textView6 != null) {
                                                                        i = R.id.tv_seven;
                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_seven);
                                                                        if (textView7 != null) {
                                                                            i = R.id.tv_six;
                                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_six);
                                                                            if (textView8 != null) {
                                                                                i = R.id.tv_ten;
                                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_ten);
                                                                                if (textView9 != null) {
                                                                                    i = R.id.tv_three;
                                                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_three);
                                                                                    if (textView10 != null) {
                                                                                        i = R.id.tv_two;
                                                                                        TextView textView11 = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_two);
                                                                                        if (textView11 != null) {
                                                                                            i = R.id.tv_very_likely;
                                                                                            TextView textView12 = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_very_likely);
                                                                                            if (textView12 != null) {
                                                                                                i = R.id.tv_very_unlikely;
                                                                                                TextView textView13 = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_very_unlikely);
                                                                                                if (textView13 != null) {
                                                                                                    i = R.id.tv_zero;
                                                                                                    TextView textView14 = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_zero);
                                                                                                    if (textView14 != null) {
                                                                                                        // The root view is cast to ConstraintLayout, so a
                                                                                                        // layout with a different root type throws
                                                                                                        // ClassCastException here.
                                                                                                        ConstraintLayout rootLayout = (ConstraintLayout) requireView;
                                                                                                        // Only the views passed to the constructor are
                                                                                                        // reachable through the binding. The remaining
                                                                                                        // lookups in the chain only check that those views
                                                                                                        // exist.
                                                                                                        return new DialogSecondRatereviewBinding(materialButton10, imageView10, imageView11, slider, frameLayout, textView1, textView2, textView3, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView14);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup in the chain returned null, and getResourceName turns
                // the saved id into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(requireView.getResources().getResourceName(i)));
            }
        });
        // Supplies the view model owner for injection: the fragment is the ViewModelStoreOwner,
        // and it is also passed as the SavedStateRegistryOwner when it implements that interface,
        // otherwise null.
        final Function0 ownerProducer = new Function0() {
            @Override // Function0
            public final Object invoke() {
                ViewModelOwner.Companion companion = ViewModelOwner.Companion;
                ComponentCallbacks callbacks = fragment;
                return companion.from((ViewModelStoreOwner) callbacks, callbacks instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) callbacks : null);
            }
        };
        // Defers injection until first access. CoroutineDelays.inject receives the fragment, the
        // RatingSelectViewModel class and the owner producer above, so the instance is scoped to
        // this fragment's store.
        this.viewModel = LazyUtils.lazy(3, new Function0() {
            @Override // Function0
            public final Object invoke() {
                return CoroutineDelays.inject(fragment, null, KClassesKt.getOrCreateKotlinClass(RatingSelectViewModel.class), ownerProducer, null);
            }
        });
        // Resolves AdHost by class from this fragment's Koin scope with no qualifier or
        // parameters.
        this.feedbackViewModel = LazyUtils.lazy(1, new Function0() {
            @Override // Function0
            public final Object invoke() {
                return AndroidKoinScopeExtKt.getKoinScope(fragment).get(KClassesKt.getOrCreateKotlinClass(AdHost.class), null, null);
            }
        });
    }

    /**
     * The default DialogFragment dialog is built with this theme, so the dialog uses the
     * FullScreenDialog style.
     */
    @Override // androidx.fragment.app.DialogFragment
    public final int getTheme() {
        return R.style.FullScreenDialog;
    }
    /**
     * The first call triggers the lazy injection, and later calls return the value held by the
     * same Lazy.
     */
    public final RatingSelectViewModel getViewModel() {
        return (RatingSelectViewModel) this.viewModel.getValue();
    }
    /**
     * Reads the delegate with this fragment and the stored property reference; the first call
     * after view creation runs the binder lambda.
     */
    public final DialogSecondRatereviewBinding getBinding() {
        return (DialogSecondRatereviewBinding) this.binding.getValue(this, properties[0]);
    }
    /**
     * The first call resolves AdHost from Koin, and later calls return the held instance.
     */
    public final AdHost getAdManager() {
        return (AdHost) this.feedbackViewModel.getValue();
    }
    /**
     * Returns the tint for one option: white when level equals the state's selectFunc, otherwise
     * achievements_one. For example, with selectFunc 7, level 7 gets white and level 3 gets
     * achievements_one. A null state throws NullPointerException.
     */
    public final ColorStateList getOptionColor(RatingSelectViewModel.RatingSelectViewState state, int level) {
        Context requireContext = requireContext();
        Objects.requireNonNull(state);
        ArgChecks.checkValue(level, "select");
        return ContextCompat.getColorStateList(requireContext, level == state.selectFunc ? R.color.white : R.color.achievements_one);
    }
    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Both subscriptions use the view lifecycle owner, so LiveData stops delivering when the
        // view is destroyed and resubscribes cleanly if the view is recreated.
        getViewModel().viewStateLiveData.observe(getViewLifecycleOwner(), new StateObserver(this, 26));
        getViewModel().events.observe(getViewLifecycleOwner(), new FragmentStateObserver(this, 28));
        // Same delegate read as getBinding; this is the first binding access, so the view lookups
        // run here.
        DialogSecondRatereviewBinding binding2 = (DialogSecondRatereviewBinding) this.binding.getValue(this, properties[0]);
        final Slider slider = binding2.slider;
        // The slider change listener receives this fragment, so its callbacks can reach the view
        // model and binding through it.
        SliderChangeListener listener = new SliderChangeListener(this, 1);
        slider.addOnChangeListener(listener);
        // Close and submit handlers also receive this fragment; they are attached after the
        // observers, so a state delivered on subscribe happens before any click can arrive.
        binding2.ivClose.setOnClickListener(new ClickHandler(this, 25));
        binding2.submitButton.setOnClickListener(new ClickListener(this, 21));
    }
    @Override // androidx.fragment.app.DialogFragment, android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onCancel(dialog);
        // Called after the base handling so the view model learns of the cancel once the fragment
        // has processed it.
        getViewModel().dismiss();
    }
}

/*
 * Shows a full-screen feedback dialog with a text field and send, no-thanks and close controls.
 * Its views are bound lazily, and an AdHost is resolved from the fragment's Koin scope on first
 * use. onViewCreated applies the initial colours, attaches the click handlers and installs a text
 * watcher. Each text change enables send only for non-empty input and re-runs updateColors, so the
 * send button's tint follows its enabled state. Cancelling the dialog asks the AdHost to show an
 * ad for the host activity.
 */
package com.ixlaro.ratereview.presentation;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import achievements.presentation.ClickListener;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import app.di3.AdHost;
import app.ui.binding.DialogSecondFeedbackBinding;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import fast.safe.guard.vpn.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import java.util.Objects;

import kotlin.Lazy;

import lazyinit.LazyUtils;

import navigationui.ClickHandler;

import kotlin.reflect.KProperty;

import reflection.KClassesKt;
import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Binding-dependent members need the fragment's view and context, so they only work while the view
 * exists.
 */
public final class RateReviewSecondFeedbackDialog extends DialogFragment {
    /**
     * Index 0 is the "binding" property reference used as the key on every delegate read.
     */
    public static final KProperty<Object>[] properties;
    public final LifecycleViewBindingProperty binding;
    /**
     * Despite its name, holds a lazily resolved AdHost, not a view model.
     */
    private final Lazy viewModel;

    /**
     * The default dialog is created with this style, giving the full-screen look.
     */
    @Override // androidx.fragment.app.DialogFragment
    public final int getTheme() {
        return R.style.FullScreenDialog;
    }
    /**
     * Only registers the binding delegate and the AdHost lazy; neither can resolve before the
     * fragment is attached and has a view.
     */
    public RateReviewSecondFeedbackDialog(){
        // The base Fragment inflates dialog_second_feedback from this id in onCreateView.
        super(R.layout.dialog_second_feedback);
        kotlin.jvm.functions.Function1 defaults = UtilsKt.getEMPTY_VB_CALLBACK();
        kotlin.jvm.functions.Function1 defaults2 = UtilsKt.getEMPTY_VB_CALLBACK();
        final RateReviewSecondFeedbackDialog fragment = this;
        // Binds the layout's views; a missing required view throws.
        this.binding = (LifecycleViewBindingProperty) FragmentViewBindings.viewBindingFragment(fragment, new Function1() {
            @Override // Function1
            public final Object invoke(Object o) {
                Fragment owner = (Fragment) o;
                Intrinsics.checkNotNullParameter(owner, "fragment");
                // Fragment.requireView throws IllegalStateException when there is no view, so the
                // binding cannot be built outside the view lifecycle.
                View requireView = owner.requireView();
                // i follows the id being looked up, so a missing view, for example
                // edit_text_feedback, is the one named in the exception below.
                int i = R.id.btn_no_thanks;
                MaterialButton materialButton10  = (MaterialButton) ViewBindings.findChildViewById(requireView, R.id.btn_no_thanks);
                if (materialButton10  != null) {
                    i = R.id.btn_send;
                    MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(requireView, R.id.btn_send);
                    if (materialButton2 != null) {
                        i = R.id.edit_text_feedback;
                        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(requireView, R.id.edit_text_feedback);
                        if (textInputEditText != null) {
                            i = R.id.ivClose;
                            ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(requireView, R.id.ivClose);
                            if (imageView10 != null) {
                                i = R.id.textInputLayout;
                                TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(requireView, R.id.textInputLayout);
                                if (textInputLayout != null) {
                                    i = R.id.tv_anything_else;
                                    TextView textView1 = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_anything_else);
                                    if (textView1 != null) {
                                        i = R.id.tv_thanks_feedback;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(requireView, R.id.tv_thanks_feedback);
                                        if (textView2 != null) {
                                            // The cast requires the layout root to be a
                                            // ConstraintLayout, otherwise ClassCastException is
                                            // thrown.
                                            ConstraintLayout rootLayout = (ConstraintLayout) requireView;
                                            // Only these five views are reachable through the
                                            // binding; the two text labels are checked for
                                            // presence only.
                                            return new DialogSecondFeedbackBinding(materialButton10, materialButton2, textInputEditText, imageView10, textInputLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup returned null, and the message carries the resource name
                // of the id saved in i.
                throw new NullPointerException("Missing required view with ID: ".concat(requireView.getResources().getResourceName(i)));
            }
        });
        // Defers resolving AdHost from the fragment's Koin scope until getViewModel first runs.
        this.viewModel = LazyUtils.lazy(1, new Function0() {
            @Override // Function0
            public final Object invoke() {
                return AndroidKoinScopeExtKt.getKoinScope(fragment).get(KClassesKt.getOrCreateKotlinClass(AdHost.class), null, null);
            }
        });
    }
    public final AdHost getViewModel() {
        return (AdHost) this.viewModel.getValue();
    }
    public final DialogSecondFeedbackBinding getBinding() {
        return (DialogSecondFeedbackBinding) this.binding.getValue(this, properties[0]);
    }
    /**
     * Derives all send-button colours from its enabled state. Enabled gives white text on
     * colorAccent, and disabled gives btn_rate_submit text on achievements_one. It must be re-run
     * after every setEnabled change.
     */
    public final void updateColors() {
        int  btnColorId = getBinding().btnSend.isEnabled() ? R.color.white : R.color.btn_rate_submit;
        int bgColorId = getBinding().btnSend.isEnabled() ? R.color.colorAccent : R.color.achievements_one;
        getBinding().btnSend.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), bgColorId));
        getBinding().btnSend.setTextColor(ContextCompat.getColorStateList(requireContext(), btnColorId));
        // The stroke colour is applied only if the colour resource resolves to a non-null list.
        ColorStateList colorList = ContextCompat.getColorStateList(requireContext(), R.color.achievements_one);
        if (colorList != null) {
            getBinding().textInputLayout.setBoxStrokeColorStateList(colorList);
        }
    }
    @Override // androidx.fragment.app.DialogFragment, android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onCancel(dialog);
        AdHost viewModel2 = getViewModel();
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // Passes the AdHost, the host activity and false to showAdSilently; the call is made after
        // the base cancel handling.
        AdHost.AdHostDefaultsKt.showAdSilently(viewModel2, requireActivity, false, 2, null);
    }
    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        final DialogSecondFeedbackBinding dialogSecondFeedbackBinding = getBinding();
        // Sets colours once before the watcher exists, so the send button starts with colours
        // matching whatever enabled state the layout gives it.
        updateColors();
        dialogSecondFeedbackBinding.btnNoThanks.setOnClickListener(new ClickListener(this, 21));
        // The send handler gets both this fragment and the binding, so it can read the entered
        // text directly.
        dialogSecondFeedbackBinding.btnSend.setOnClickListener(new ClickHandler(this, dialogSecondFeedbackBinding, 4));
        dialogSecondFeedbackBinding.ivClose.setOnClickListener(new app.click.ClickHandler(this, 26));
        TextInputLayout textInputLayout = dialogSecondFeedbackBinding.textInputLayout;
        EditText editText = textInputLayout.getEditText();
        // getEditText returns null when the layout has no EditText child; then no watcher is
        // installed and send keeps its initial state and colours.
        if (editText != null) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override // android.text.TextWatcher
                public final void afterTextChanged(Editable s) {
                    boolean z;
                    DialogSecondFeedbackBinding this_run = dialogSecondFeedbackBinding;
                    // Any non-empty text enables send, including whitespace: " " gives length 1
                    // and enables it, while empty or null text disables it.
                    if (s != null && s.length() > 0) {
                        z = true;
                    } else {
                        z = false;
                    }
                    this_run.btnSend.setEnabled(z);
                    // Recolours right after the enabled flag changes, since updateColors reads
                    // isEnabled to pick the tints.
                    RateReviewSecondFeedbackDialog.this.updateColors();
                }

                @Override // android.text.TextWatcher
                public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override // android.text.TextWatcher
                public final void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
        }
    }
    static {
        // Builds the reference to the binding getter that the delegate receives as its property
        // key.
        KProperty[] kPropertyArr = {new PropertyReference1Impl(RateReviewSecondFeedbackDialog.class, "binding", "getBinding()Lcom/ixlaro/ratereview/databinding/DialogSecondFeedbackBinding;", 0)};
        Objects.requireNonNull(KClassesKt.INSTANCE);
        properties = kPropertyArr;
    }
}

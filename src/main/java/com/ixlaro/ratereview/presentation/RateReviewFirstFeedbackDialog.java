/*
 * Asks the user for written feedback in a dialog inflated from dialog_feedback.
 * FeedbackBindingFactory builds its view binding. FeedbackStoreLazy supplies an AdHost, and
 * ReviewLauncherLazy supplies the review launcher; both sit behind Lazy fields. onViewCreated
 * wires the no-thanks and send buttons and attaches FeedbackTextWatcher, which enables Send only
 * while there is text. Cancelling the dialog asks the AdHost to show an ad for the host activity.
 */
package com.ixlaro.ratereview.presentation;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import achievements.presentation.FragmentClickListener;

import app.di3.AdHost;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import databinding.DialogFeedbackBinding;

import fast.safe.guard.vpn.R;

import java.util.Objects;

import mf.n_2;
import mf.t_2;

import settings.presentation.SettingsRowClickListener;

import kotlin.reflect.KProperty;

import w4.a0_2;

import wf.b0;

import kotlin.Lazy;

public final class RateReviewFirstFeedbackDialog extends DialogFragment {
    /**
     * One KProperty for the binding property, passed as element 0 on every binding read.
     */
    public static final KProperty<Object>[] bindingDelegates;
    public final LifecycleViewBindingProperty binding;
    public final Lazy feedbackStore;
    public final Lazy reviewLauncher;

    static {
        KProperty[] properties = new KProperty[1];
        n_2 property = new n_2(RateReviewFirstFeedbackDialog.class, "binding",
                "getBinding()Lcom/ixlaro/ratereview/databinding/DialogFeedbackBinding;");
        Objects.requireNonNull(t_2.a);
        properties[0] = property;
        bindingDelegates = properties;
    }

    public RateReviewFirstFeedbackDialog() {
        super(R.layout.dialog_feedback);
        // FeedbackBindingFactory calls requireView, so getBinding is only valid while the view
        // exists.
        this.binding = (LifecycleViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new FeedbackBindingFactory());
        this.feedbackStore = b0.t(1, new FeedbackStoreLazy(this));
        this.reviewLauncher = b0.t(1, new ReviewLauncherLazy(this));
    }

    /**
     * FeedbackTextWatcher also calls this to read the send button's state.
     */
    public final DialogFeedbackBinding getBinding() {
        return (DialogFeedbackBinding) binding.getValue(this, bindingDelegates[0]);
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        a0_2.r(dialog, "dialog");
        super.onCancel(dialog);
        // The first read runs the Koin lookup in FeedbackStoreLazy; later reads reuse that AdHost.
        AdHost adHost = (AdHost) this.feedbackStore.getValue();
        // requireActivity throws if the fragment is detached; cancel callbacks arrive while it is
        // still attached.
        FragmentActivity activity = requireActivity();
        a0_2.q(activity, "requireActivity()");
        AdHost.AdHostDefaultsKt.showAdSilently(adHost, activity, false, 2, null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        a0_2.r(view, "view");
        super.onViewCreated(view, savedInstanceState);
        DialogFeedbackBinding dialogFeedbackBinding = getBinding();
        dialogFeedbackBinding.btnNoThanks.setOnClickListener(new FragmentClickListener(this, 18));
        // The send listener is given the binding as well as the fragment, so it can read the views
        // directly.
        dialogFeedbackBinding.btnSend.setOnClickListener(new SettingsRowClickListener(this, dialogFeedbackBinding, 2));
        // getEditText returns null when the input layout holds no edit text; then no watcher is
        // attached and Send keeps its initial state.
        TextView editText = dialogFeedbackBinding.inputLayout.getEditText();
        if (editText != null) {
            editText.addTextChangedListener(new FeedbackTextWatcher(dialogFeedbackBinding, this));
        }
    }
}

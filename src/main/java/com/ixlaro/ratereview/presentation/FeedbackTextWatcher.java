/*
 * Keeps the feedback dialog's send button in step with the typed text. After each edit the button
 * is enabled only for non-empty input and is recoloured to match its new state; the other two
 * callbacks do nothing.
 */
package com.ixlaro.ratereview.presentation;

import androidx.core.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;

import databinding.DialogFeedbackBinding;

import fast.safe.guard.vpn.R;

public final class FeedbackTextWatcher implements TextWatcher {
    public final DialogFeedbackBinding $this_apply;
    public final RateReviewFirstFeedbackDialog this$0;

    public FeedbackTextWatcher(DialogFeedbackBinding dialogFeedbackBinding, RateReviewFirstFeedbackDialog rateReviewFirstFeedbackDialog) {
        this.$this_apply = dialogFeedbackBinding;
        this.this$0 = rateReviewFirstFeedbackDialog;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Null or empty text disables the button. Deleting the last character gives length 0, so
        // Send turns off again.
        this.$this_apply.btnSend.setEnabled(s != null && s.length() > 0);
        RateReviewFirstFeedbackDialog dialog = this.this$0;
        // Both colours are chosen from the enabled state set just above, so they always agree with
        // it. Enabled gives white text on the btn_show_ad tint; disabled gives black_50 text on
        // the btn_rate_us tint.
        int textColor = dialog.getBinding().btnSend.isEnabled() ? R.color.white : R.color.black_50;
        int tintColor = dialog.getBinding().btnSend.isEnabled() ? R.color.btn_show_ad : R.color.btn_rate_us;
        dialog.getBinding().btnSend.setBackgroundTintList(ContextCompat.getColorStateList(dialog.requireContext(), tintColor));
        dialog.getBinding().btnSend.setTextColor(ContextCompat.getColorStateList(dialog.requireContext(), textColor));
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}

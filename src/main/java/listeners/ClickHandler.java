package listeners;

import android.content.Context;
import android.view.View;

import app.ui.binding.DialogSecondFeedbackBinding;

import com.ixlaro.ratereview.presentation.RateReviewSecondFeedbackDialog;

import util.ContextUtils;

/**
 * Send button of the second feedback dialog: the typed text goes out as feedback mail, then the
 * dialog closes. The binding is the dialog's own, handed over with it.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final Object binding;
    public final int kind;

    public ClickHandler(Object target, Object binding, int kind) {
        this.target = target;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        RateReviewSecondFeedbackDialog dialog = (RateReviewSecondFeedbackDialog) this.target;
        DialogSecondFeedbackBinding feedbackBinding = (DialogSecondFeedbackBinding) this.binding;
        // The context is read while the dialog is still attached; requireContext throws after
        // dismiss.
        Context context = dialog.requireContext();
        ContextUtils.sendFeedback(context, String.valueOf(feedbackBinding.editTextFeedback.getText()));
        dialog.dismiss();
    }
}

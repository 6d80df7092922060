/*
 * Holds the views of the second feedback dialog: two buttons, the feedback text field with its
 * layout, and the close icon; getRoot returns the ConstraintLayout that contains them.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of dialog_second_feedback.
 */
public final class DialogSecondFeedbackBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnNoThanks;
    public final MaterialButton btnSend;
    public final TextInputEditText editTextFeedback;
    public final ImageView ivClose;
    public final TextInputLayout textInputLayout;

    public DialogSecondFeedbackBinding(MaterialButton btnNoThanks, MaterialButton btnSend, TextInputEditText editTextFeedback, ImageView ivClose, TextInputLayout textInputLayout) {
        // The root is read from ivClose's parent, so ivClose must sit directly in the dialog's
        // ConstraintLayout; any other parent type makes this cast throw ClassCastException.
        this.rootView = (ConstraintLayout) ivClose.getParent();
        this.btnNoThanks = btnNoThanks;
        this.btnSend = btnSend;
        this.editTextFeedback = editTextFeedback;
        this.ivClose = ivClose;
        this.textInputLayout = textInputLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

/*
 * View references for the feedback dialog: a decline button, a send button, and a text input with
 * its surrounding layout. No root view is stored, so getRoot derives it from the Send button's
 * parent.
 */
package databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogFeedbackBinding implements ViewBinding {
   public final MaterialButton btnNoThanks;
   public final MaterialButton btnSend;
   public final TextInputEditText inputField;
   public final TextInputLayout inputLayout;

   public DialogFeedbackBinding(MaterialButton btnNoThanks, MaterialButton btnSend, TextInputEditText inputField, TextInputLayout inputLayout) {
      this.btnNoThanks = btnNoThanks;
      this.btnSend = btnSend;
      this.inputField = inputField;
      this.inputLayout = inputLayout;
   }

   // The Send button sits directly in the dialog's root layout.
   @Override
   public View getRoot() {
      // Moving Send into a nested layout would make this return that layout instead of the dialog
      // root.
      return (View) btnSend.getParent();
   }
}

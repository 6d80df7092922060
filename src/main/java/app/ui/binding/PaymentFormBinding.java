package app.ui.binding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the four payment form views passed in. It looks up no views itself, so callers must supply
 * all four.
 */
public final class PaymentFormBinding implements ViewBinding {
   public final MaterialButton primaryButton;
   public final MaterialButton secondaryButton;
   public final TextInputEditText inputField;
   public final TextInputLayout inputLayout;

   public PaymentFormBinding(MaterialButton primaryButton, MaterialButton secondaryButton, TextInputEditText inputField, TextInputLayout inputLayout) {
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.inputField = inputField;
      this.inputLayout = inputLayout;
   }
}

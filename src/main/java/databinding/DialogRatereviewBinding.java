/*
 * View references for the rating dialog: an action button, a container, an icon and a rating bar.
 * The root is not stored; getRoot takes the action button's parent.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class DialogRatereviewBinding implements ViewBinding {
   public final MaterialButton actionButton;
   public final FrameLayout container;
   public final ImageView iconView;
   public final RatingBar ratingValue;

   public DialogRatereviewBinding(MaterialButton actionButton, FrameLayout container, ImageView iconView, RatingBar ratingValue) {
      this.actionButton = actionButton;
      this.container = container;
      this.iconView = iconView;
      this.ratingValue = ratingValue;
   }

   // The button sits directly in the dialog's root layout.
   @Override
   public View getRoot() {
      // Nesting the button deeper would change what this returns.
      return (View) actionButton.getParent();
   }
}

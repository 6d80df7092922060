/*
 * Binds a dialog layout that must contain sixteen children, of which only four are kept along with
 * the root: the unlock button, the close image and the price and time texts. bind checks each
 * child in a fixed order, nesting every check inside the previous one, and gives up at the first
 * absent child. The other twelve are looked up only to prove they exist. The layout must therefore
 * keep them even though no field holds them.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fast.safe.guard.vpn.R;

public final class UnlockDialogBinding implements androidx.viewbinding.ViewBinding {
    public final MaterialButton unlockButton;
    public final ImageView closeButton;
    public final ConstraintLayout root;
    public final TextView priceText;
    public final TextView timeText;

    /**
     * The root is the third argument here, unlike the bindings that take it first, so callers must
     * keep this order.
     */
    public UnlockDialogBinding(MaterialButton unlockButton, ImageView closeButton, ConstraintLayout root, TextView priceText, TextView timeText) {
        this.unlockButton = unlockButton;
        this.closeButton = closeButton;
        this.root = root;
        this.priceText = priceText;
        this.timeText = timeText;
    }

    /**
     * id is updated before every lookup, so when one returns null the throw after the nest names
     * exactly that child. For example, a layout missing only tv_time passes thirteen checks and
     * reports tv_time.
     */
    public static UnlockDialogBinding bind(View view) {
        int id = R.id.btn_unlock;
        MaterialButton unlockButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_unlock);
        if (unlockButton != null) {

            id = R.id.iv_center;
            // The view found here is discarded once the check passes. Because of the cast, a view
            // at iv_center that is not an ImageView throws ClassCastException instead of the
            // missing-view error.
            if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_center)) != null) {

                id = R.id.ivClose;
                ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, R.id.ivClose);
                if (closeButton != null) {

                    id = R.id.iv_prize;
                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_prize)) != null) {

                        id = R.id.iv_remove;
                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_remove)) != null) {

                            id = R.id.iv_safe;
                            if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_safe)) != null) {

                                id = R.id.iv_unlimited;
                                if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_unlimited)) != null) {

                                    id = R.id.iv_unlock;
                                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_unlock)) != null) {

                                        // The root is cast deep inside the nest, so a root that is
                                        // not a ConstraintLayout still passes the first eight
                                        // checks and only then fails here.
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        id = R.id.tv_auto_clean_up;
                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_auto_clean_up)) != null) {

                                            id = R.id.tv_new_prise;
                                            // tv_new_prise is the one text kept, as priceText,
                                            // until tv_time is found below.
                                            TextView priceText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_new_prise);
                                            if (priceText != null) {

                                                id = R.id.tv_one_time_offer;
                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_one_time_offer)) != null) {

                                                    id = R.id.tv_per_month;
                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_per_month)) != null) {

                                                        id = R.id.tv_remove;
                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_remove)) != null) {

                                                            id = R.id.tv_time;
                                                            TextView timeText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_time);
                                                            if (timeText != null) {

                                                                id = R.id.tv_unlimited_access;
                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_unlimited_access)) != null) {

                                                                    id = R.id.tv_user_support;
                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_user_support)) != null) {

                                                                        // Reached only when all sixteen children are present
                                                                        // and each has the type its cast expects.
                                                                        return new UnlockDialogBinding(unlockButton, closeButton, root, priceText, timeText);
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

        // A failed check at any depth falls through every closing brace to this line.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

/*
 * Binds a promo layout that must contain nineteen children under a ConstraintLayout root, keeping
 * only the unlock button and the close image. bind looks the children up in a fixed order, nesting
 * each check inside the previous one, so the first absent child ends the search and is named in
 * the NullPointerException. The other seventeen views are checked and then dropped. Removing any
 * of them from the layout makes bind fail even though no field holds them.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fast.safe.guard.vpn.R;

public final class UnlockPromoBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton unlockButton;
    public final ImageView closeButton;

    /**
     * The root comes first here, unlike UnlockDialogBinding, whose constructor takes it third.
     */
    public UnlockPromoBinding(ConstraintLayout rootView, MaterialButton unlockButton, ImageView closeButton) {
        this.root = rootView;
        this.unlockButton = unlockButton;
        this.closeButton = closeButton;
    }

    /**
     * Each of the nineteen lookups sets id first. For example, a layout lacking tv_old_prize
     * passes eleven checks and reports tv_old_prize.
     */
    public static UnlockPromoBinding bind(View view) {
        int id = R.id.btn_unlock;
        MaterialButton unlockButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_unlock);
        if (unlockButton != null) {

            id = R.id.iv_center;
            // This check only tests presence, but the cast still requires an ImageView, so another
            // view type at iv_center throws ClassCastException.
            if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_center)) != null) {

                id = R.id.ivClose;
                ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, R.id.ivClose);
                if (closeButton != null) {

                    id = R.id.iv_percent;
                    // This layout checks iv_percent where UnlockDialogBinding checks iv_prize; the
                    // two share btn_unlock, iv_center, ivClose and the later images.
                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_percent)) != null) {

                        id = R.id.iv_remove;
                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_remove)) != null) {

                            id = R.id.iv_safe;
                            if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_safe)) != null) {

                                id = R.id.iv_unlimited;
                                if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_unlimited)) != null) {

                                    id = R.id.iv_unlock;
                                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_unlock)) != null) {

                                        id = R.id.tv_30_minutes;
                                        // From here on, every check is a TextView presence test
                                        // whose result is discarded.
                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_30_minutes)) != null) {

                                            id = R.id.tv_just_for;
                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_just_for)) != null) {

                                                id = R.id.tv_new_prise;
                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_new_prise)) != null) {

                                                    id = R.id.tv_old_prize;
                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_old_prize)) != null) {

                                                        id = R.id.tv_on_premium;
                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_on_premium)) != null) {

                                                            id = R.id.tv_per_month;
                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_per_month)) != null) {

                                                                id = R.id.tv_remove_all;
                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_remove_all)) != null) {

                                                                    id = R.id.tv_safe_brw;
                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_safe_brw)) != null) {

                                                                        id = R.id.tv_unlimited_access;
                                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_unlimited_access)) != null) {

                                                                            id = R.id.tv_unlock_custom;
                                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_unlock_custom)) != null) {

                                                                                id = R.id.tv_until_the_end;
                                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_until_the_end)) != null) {

                                                                                    // The root is cast only after all nineteen checks
                                                                                    // pass, so a root that is not a ConstraintLayout but
                                                                                    // has every child fails here with
                                                                                    // ClassCastException.
                                                                                    return new UnlockPromoBinding((ConstraintLayout) view, unlockButton, closeButton);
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

        // A null lookup at any depth falls through to this line, with id holding the id that
        // failed.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

/*
 * Binds an unlock dialog whose ConstraintLayout root must hold seventeen children by id, of which
 * only the unlock button and the close image are kept. bind looks the children up one at a time in
 * a fixed order, each step nested inside the success of the last, and throws NullPointerException
 * naming the first id absent. The other fifteen views are checked for presence and then dropped,
 * so a caller reaches them only through the root that getRoot returns.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import fast.safe.guard.vpn.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Meets the ViewBinding contract through getRoot, which returns rootView unchanged.
 */
public final class UnlockDialogBinding2 implements ViewBinding {

    /**
     * Set only by the constructor; the dialog's other children have no fields here.
     */
    public final ConstraintLayout rootView;

    public final MaterialButton btnUnlock;

    public final ImageView ivClose;

    /**
     * Takes the views as given, without lookups or null checks, so a direct caller must pass views
     * it has already found.
     */
    public UnlockDialogBinding2(
            ConstraintLayout rootView,
            MaterialButton btnUnlock,
            ImageView ivClose
    ) {
        this.rootView = rootView;
        this.btnUnlock = btnUnlock;
        this.ivClose = ivClose;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in the fixed order btn_unlock, iv_center, ivClose, then the remaining images and
     * texts. Each result is cast to the expected widget type, so a child present under the right
     * id but of another class throws ClassCastException instead of the missing-view error.
     */
    public static UnlockDialogBinding2 bind(View view) {
        // i tracks the id of the first required child that is missing
        int i = R.id.btn_unlock;
        MaterialButton btnUnlock = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_unlock);
        if (btnUnlock != null) {
            // iv_center is required but its view is not stored; the same holds for every lookup
            // after ivClose.
            i = R.id.iv_center;
            ImageView ivCenter = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_center);
            if (ivCenter != null) {
                i = R.id.ivClose;
                ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, R.id.ivClose);
                if (ivClose != null) {
                    // Removing any of these ids from the layout makes bind throw, even though
                    // nothing here reads the view.
                    i = R.id.iv_percent;
                    ImageView ivPercent = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_percent);
                    if (ivPercent != null) {
                        i = R.id.iv_remove;
                        ImageView ivRemove = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_remove);
                        if (ivRemove != null) {
                            i = R.id.iv_safe;
                            ImageView ivSafe = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_safe);
                            if (ivSafe != null) {
                                i = R.id.iv_unlimited;
                                ImageView ivUnlimited = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_unlimited);
                                if (ivUnlimited != null) {
                                    i = R.id.iv_unlock;
                                    ImageView ivUnlockButton = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_unlock);
                                    if (ivUnlockButton != null) {
                                        // The text lookups from here on follow the same pattern:
                                        // each must exist and be a TextView, and none is kept.
                                        i = R.id.tv_new_prise;
                                        TextView tvPrice = (TextView) ViewBindings.findChildViewById(view, R.id.tv_new_prise);
                                        if (tvPrice != null) {
                                            i = R.id.tv_old_prize;
                                            TextView tvOldPrice = (TextView) ViewBindings.findChildViewById(view, R.id.tv_old_prize);
                                            if (tvOldPrice != null) {
                                                i = R.id.tv_on_premium;
                                                TextView tvPremium = (TextView) ViewBindings.findChildViewById(view, R.id.tv_on_premium);
                                                if (tvPremium != null) {
                                                    i = R.id.tv_per_month;
                                                    TextView tvWeek = (TextView) ViewBindings.findChildViewById(view, R.id.tv_per_month);
                                                    if (tvWeek != null) {
                                                        i = R.id.tv_remove_all;
                                                        TextView tvRemoveAll = (TextView) ViewBindings.findChildViewById(view, R.id.tv_remove_all);
                                                        if (tvRemoveAll != null) {
                                                            i = R.id.tv_safe_brw;
                                                            TextView tvSafeBrw = (TextView) ViewBindings.findChildViewById(view, R.id.tv_safe_brw);
                                                            if (tvSafeBrw != null) {
                                                                i = R.id.tv_unlimited_access;
                                                                TextView tvUnlimitedAccess = (TextView) ViewBindings.findChildViewById(view, R.id.tv_unlimited_access);
                                                                if (tvUnlimitedAccess != null) {
                                                                    i = R.id.tv_unlock_custom;
                                                                    TextView tvUnlockCustom = (TextView) ViewBindings.findChildViewById(view, R.id.tv_unlock_custom);
                                                                    if (tvUnlockCustom != null) {
                                                                        i = R.id.tv_valid_for;
                                                                        TextView tvValidFor = (TextView) ViewBindings.findChildViewById(view, R.id.tv_valid_for);
                                                                        if (tvValidFor != null) {
                                                                            // The root is cast only once all seventeen children
                                                                            // are found, so a missing child is reported before a
                                                                            // root of the wrong type.
                                                                            return new UnlockDialogBinding2((ConstraintLayout) view, btnUnlock, ivClose);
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
        // For example, with btn_unlock and iv_center found but ivClose absent, i holds
        // R.id.ivClose and the message ends with that id's full resource name in
        // package:id/ivClose form.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the bullets paywall from an inflated view. bind casts the root to LinearLayout, finds each
 * child by id through require, and wraps the three plan cards in nested
 * ItemBannerBulletsPlanBinding instances; the constructor itself stores what it is given without
 * checks.
 */
package com.ixlaro.banner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fast.safe.guard.vpn.R;

/**
 * The cards-with-bullets paywall on a background (fragment_banner_cards_bullets_bg): three plans,
 * the buy button and the privacy link.
 */
public final class FragmentBannerCardsBulletsBgBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView ivClose;
    public final ItemBannerBulletsPlanBinding firstPlan;
    public final ItemBannerBulletsPlanBinding secondPlan;
    public final ItemBannerBulletsPlanBinding thirdPlan;
    public final MaterialButton btnContinue;
    public final TextView tvPrivacy;

    public FragmentBannerCardsBulletsBgBinding(LinearLayout root, ImageView ivClose, ItemBannerBulletsPlanBinding firstPlan, ItemBannerBulletsPlanBinding secondPlan, ItemBannerBulletsPlanBinding thirdPlan, MaterialButton btnContinue, TextView tvPrivacy) {
        this.root = root;
        this.ivClose = ivClose;
        this.firstPlan = firstPlan;
        this.secondPlan = secondPlan;
        this.thirdPlan = thirdPlan;
        this.btnContinue = btnContinue;
        this.tvPrivacy = tvPrivacy;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Arguments are evaluated left to right, so a root that is not a LinearLayout fails with
     * ClassCastException before any lookup, and the first missing id in argument order is the one
     * reported. Each nested plan binding is built as soon as its card is found.
     */
    public static FragmentBannerCardsBulletsBgBinding bind(View view) {
        return new FragmentBannerCardsBulletsBgBinding((LinearLayout) view, require(view, R.id.ivClose),
                ItemBannerBulletsPlanBinding.bind(require(view, R.id.first_plan)),
                ItemBannerBulletsPlanBinding.bind(require(view, R.id.second_plan)),
                ItemBannerBulletsPlanBinding.bind(require(view, R.id.third_plan)),
                require(view, R.id.btn_continue), require(view, R.id.tv_privacy));
    }

    /**
     * T is inferred from the constructor parameter, so a view of the wrong type at an id fails
     * with ClassCastException in bind, not here.
     */
    private static <T extends View> T require(View view, int id) {
        T child = ViewBindings.findChildViewById(view, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return child;
    }
}

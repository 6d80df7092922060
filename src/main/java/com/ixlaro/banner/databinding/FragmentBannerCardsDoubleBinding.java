/*
 * Binds the double-cards paywall from an inflated view. bind casts the root to LinearLayout, looks
 * up the close icon, review pager and buy button by id, and wraps the left and right cards in
 * nested ItemBannerDoubleCardBinding instances.
 */
package com.ixlaro.banner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import fast.safe.guard.vpn.R;

/**
 * The double-cards paywall (fragment_banner_cards_double): the review pager, the left and right
 * product cards and the buy button.
 */
public final class FragmentBannerCardsDoubleBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView ivClose;
    public final ViewPager2 pager;
    public final ItemBannerDoubleCardBinding leftCard;
    public final ItemBannerDoubleCardBinding rightCard;
    public final MaterialButton btnContinue;

    /**
     * leftCard and rightCard share a type, so swapping them compiles.
     */
    public FragmentBannerCardsDoubleBinding(LinearLayout root, ImageView ivClose, ViewPager2 pager, ItemBannerDoubleCardBinding leftCard, ItemBannerDoubleCardBinding rightCard, MaterialButton btnContinue) {
        this.root = root;
        this.ivClose = ivClose;
        this.pager = pager;
        this.leftCard = leftCard;
        this.rightCard = rightCard;
        this.btnContinue = btnContinue;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Lookups run in argument order, so if both card ids were missing, left_card is the one named
     * in the NullPointerException, and the right card is never bound once the left fails.
     */
    public static FragmentBannerCardsDoubleBinding bind(View view) {
        return new FragmentBannerCardsDoubleBinding((LinearLayout) view, require(view, R.id.ivClose),
                require(view, R.id.pager),
                ItemBannerDoubleCardBinding.bind(require(view, R.id.left_card)),
                ItemBannerDoubleCardBinding.bind(require(view, R.id.right_card)),
                require(view, R.id.btn_continue));
    }

    /**
     * findChildViewById searches below the root only, so the root's own id is never matched.
     */
    private static <T extends View> T require(View view, int id) {
        T child = ViewBindings.findChildViewById(view, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return child;
    }
}

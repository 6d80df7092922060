/*
 * Binds the three-cards paywall from an inflated view. bind casts the root to LinearLayout, finds
 * the close icon, buy button and privacy text by id, and wraps each of the three cards in a nested
 * ItemBannerVpnPlanBinding.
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
 * The three-cards paywall (fragment_banner_onboard_cards3): three product cards, the buy button
 * and the privacy link.
 */
public final class FragmentBannerOnboardCards3Binding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView ivClose;
    public final ItemBannerVpnPlanBinding cardOne;
    public final ItemBannerVpnPlanBinding cardTwo;
    public final ItemBannerVpnPlanBinding cardThree;
    public final MaterialButton btnContinue;
    public final TextView tvPrivacy;

    /**
     * cardOne, cardTwo and cardThree share one type, so only the argument position fixes which
     * card is which.
     */
    public FragmentBannerOnboardCards3Binding(LinearLayout root, ImageView ivClose, ItemBannerVpnPlanBinding cardOne, ItemBannerVpnPlanBinding cardTwo, ItemBannerVpnPlanBinding cardThree, MaterialButton btnContinue, TextView tvPrivacy) {
        this.root = root;
        this.ivClose = ivClose;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.btnContinue = btnContinue;
        this.tvPrivacy = tvPrivacy;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentBannerOnboardCards3Binding bind(View view) {
        // Arguments evaluate left to right: the root cast fails first, then the first missing id
        // in the order ivClose, card_one, card_two, card_three, btn_continue, tv_privacy is
        // reported. Each card's nested binding is built before the next card is looked up.
        return new FragmentBannerOnboardCards3Binding((LinearLayout) view, require(view, R.id.ivClose),
                ItemBannerVpnPlanBinding.bind(require(view, R.id.card_one)),
                ItemBannerVpnPlanBinding.bind(require(view, R.id.card_two)),
                ItemBannerVpnPlanBinding.bind(require(view, R.id.card_three)),
                require(view, R.id.btn_continue), require(view, R.id.tv_privacy));
    }

    private static <T extends View> T require(View view, int id) {
        // The child is returned typed as the caller's expected type, with the cast checked at the
        // call site.
        T child = ViewBindings.findChildViewById(view, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return child;
    }
}

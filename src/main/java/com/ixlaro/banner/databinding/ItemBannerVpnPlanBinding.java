/*
 * Binds one plan card used by the VPN offer, the unlock-content and limited-offer layouts, and the
 * three-cards paywall: the card root and its most-popular, title and price texts. bind checks
 * those three IDs in order and throws, naming the first one missing. The parent bindings call it
 * with a card view they have already found.
 */
package com.ixlaro.banner.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * One plan card of the VPN offer (item_banner_vpn_plan): layout is the card itself.
 */
public final class ItemBannerVpnPlanBinding implements ViewBinding {
    /**
     * The card root. The fragments attach click listeners to it and set its isSelected to mark the
     * chosen plan.
     */
    public final LinearLayout layout;
    public final TextView tvMostPopular;
    public final TextView tvTitle;
    public final TextView tvPrice;

    public ItemBannerVpnPlanBinding(LinearLayout layout, TextView tvMostPopular, TextView tvTitle, TextView tvPrice) {
        this.layout = layout;
        this.tvMostPopular = tvMostPopular;
        this.tvTitle = tvTitle;
        this.tvPrice = tvPrice;
    }

    @Override
    public LinearLayout getRoot() {
        return layout;
    }

    public static ItemBannerVpnPlanBinding bind(View view) {
        int id = fast.safe.guard.vpn.R.id.tv_most_popular;
        TextView tvMostPopular = ViewBindings.findChildViewById(view, id);
        if (tvMostPopular != null) {
            id = fast.safe.guard.vpn.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle != null) {
                id = fast.safe.guard.vpn.R.id.tv_price;
                TextView tvPrice = ViewBindings.findChildViewById(view, id);
                if (tvPrice != null) {
                    return new ItemBannerVpnPlanBinding((LinearLayout) view, tvMostPopular, tvTitle, tvPrice);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

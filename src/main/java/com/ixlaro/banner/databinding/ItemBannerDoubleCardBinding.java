/*
 * Binds one card of the double-cards paywall to its container and five texts. bind checks
 * tv_shield, tv_period, tv_price, tv_month and tv_price_per_month in that order and updates id
 * before each lookup. It builds the binding only when all five exist; otherwise the exception
 * names the first missing ID. The container that getRoot returns is the view passed to bind, cast
 * to LinearLayout.
 */
package com.ixlaro.banner.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * One card of the double-cards paywall (item_banner_double_card): the trial shield, the period,
 * the price with its period word and the price per month.
 */
public final class ItemBannerDoubleCardBinding implements ViewBinding {
    public final LinearLayout container;
    public final TextView tvShield;
    public final TextView tvPeriod;
    public final TextView tvPrice;
    public final TextView tvMonth;
    public final TextView tvPricePerMonth;

    public ItemBannerDoubleCardBinding(LinearLayout container, TextView tvShield, TextView tvPeriod, TextView tvPrice, TextView tvMonth, TextView tvPricePerMonth) {
        this.container = container;
        this.tvShield = tvShield;
        this.tvPeriod = tvPeriod;
        this.tvPrice = tvPrice;
        this.tvMonth = tvMonth;
        this.tvPricePerMonth = tvPricePerMonth;
    }

    @Override
    public LinearLayout getRoot() {
        return container;
    }

    /**
     * Lookups stay inside the passed card, so two cards inflated from the same item layout each
     * bind their own texts even though their IDs match. Example: a card without tv_month fails
     * with id set to tv_month, after tv_shield, tv_period and tv_price were found.
     */
    public static ItemBannerDoubleCardBinding bind(View view) {
        int id = fast.safe.guard.vpn.R.id.tv_shield;
        TextView tvShield = ViewBindings.findChildViewById(view, id);
        if (tvShield != null) {
            id = fast.safe.guard.vpn.R.id.tv_period;
            TextView tvPeriod = ViewBindings.findChildViewById(view, id);
            if (tvPeriod != null) {
                id = fast.safe.guard.vpn.R.id.tv_price;
                TextView tvPrice = ViewBindings.findChildViewById(view, id);
                if (tvPrice != null) {
                    id = fast.safe.guard.vpn.R.id.tv_month;
                    TextView tvMonth = ViewBindings.findChildViewById(view, id);
                    if (tvMonth != null) {
                        id = fast.safe.guard.vpn.R.id.tv_price_per_month;
                        TextView tvPricePerMonth = ViewBindings.findChildViewById(view, id);
                        if (tvPricePerMonth != null) {
                            return new ItemBannerDoubleCardBinding((LinearLayout) view, tvShield, tvPeriod, tvPrice, tvMonth, tvPricePerMonth);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

/*
 * Binds one option of the cards-with-reviews paywall: the root, an info text, the subscription row
 * and three texts. bind checks five IDs in a fixed order, keeps the one under check in id, and
 * constructs the binding only when all are present. Otherwise it throws, naming the first missing
 * resource. The root is the passed view, cast to LinearLayout.
 */
package com.ixlaro.banner.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * One product option of the cards-with-reviews paywall (item_banner_review_option): an info line
 * above the subscription row of price, billing period and the price on its own.
 */
public final class ItemBannerReviewOptionBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView tvInfo;
    /**
     * Declared as a plain View. bind finds l_subscription as a LinearLayout and stores it widened,
     * so a caller that needs LinearLayout methods must cast it back.
     */
    public final View lSubscription;
    public final TextView tvPrice;
    public final TextView tvDuration;
    public final TextView tvOldPrice;

    public ItemBannerReviewOptionBinding(LinearLayout root, TextView tvInfo, View lSubscription, TextView tvPrice, TextView tvDuration, TextView tvOldPrice) {
        this.root = root;
        this.tvInfo = tvInfo;
        this.lSubscription = lSubscription;
        this.tvPrice = tvPrice;
        this.tvDuration = tvDuration;
        this.tvOldPrice = tvOldPrice;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The order is tv_info, l_subscription, tv_price, tv_duration, tv_old_price. The three price
     * texts are looked up from the option root, not from inside l_subscription, so they are found
     * wherever they sit below the root.
     */
    public static ItemBannerReviewOptionBinding bind(View view) {
        int id = fast.safe.guard.vpn.R.id.tv_info;
        TextView tvInfo = ViewBindings.findChildViewById(view, id);
        if (tvInfo != null) {
            id = fast.safe.guard.vpn.R.id.l_subscription;
            LinearLayout lSubscription = ViewBindings.findChildViewById(view, id);
            if (lSubscription != null) {
                id = fast.safe.guard.vpn.R.id.tv_price;
                TextView tvPrice = ViewBindings.findChildViewById(view, id);
                if (tvPrice != null) {
                    id = fast.safe.guard.vpn.R.id.tv_duration;
                    TextView tvDuration = ViewBindings.findChildViewById(view, id);
                    if (tvDuration != null) {
                        id = fast.safe.guard.vpn.R.id.tv_old_price;
                        TextView tvOldPrice = ViewBindings.findChildViewById(view, id);
                        if (tvOldPrice != null) {
                            return new ItemBannerReviewOptionBinding((LinearLayout) view, tvInfo, lSubscription, tvPrice, tvDuration, tvOldPrice);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

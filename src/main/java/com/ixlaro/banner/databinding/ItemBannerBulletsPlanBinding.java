/*
 * Binds one plan row of the bullets paywall: its root LinearLayout and three texts that
 * BannerCardsBulletsBgFragment.renderPlan fills with the period label, the price and the billing
 * line. bind checks tv1, tv2 and tv3 in that order and throws, naming the first one missing.
 */
package com.ixlaro.banner.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * One plan of the cards-with-bullets paywall on a background (item_banner_bullets_plan): its
 * name or trial line, price and billing line.
 */
public final class ItemBannerBulletsPlanBinding implements ViewBinding {
    public final LinearLayout layout;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tv3;

    public ItemBannerBulletsPlanBinding(LinearLayout layout, TextView tv1, TextView tv2, TextView tv3) {
        this.layout = layout;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
    }

    @Override
    public LinearLayout getRoot() {
        return layout;
    }

    /**
     * The passed view is this plan's own root, so the lookups search only below it. Sibling plans
     * can reuse the same three IDs without clashing.
     */
    public static ItemBannerBulletsPlanBinding bind(View view) {
        int id = fast.safe.guard.vpn.R.id.tv1;
        TextView tv1 = ViewBindings.findChildViewById(view, id);
        if (tv1 != null) {
            id = fast.safe.guard.vpn.R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(view, id);
            if (tv2 != null) {
                id = fast.safe.guard.vpn.R.id.tv3;
                TextView tv3 = ViewBindings.findChildViewById(view, id);
                if (tv3 != null) {
                    return new ItemBannerBulletsPlanBinding((LinearLayout) view, tv1, tv2, tv3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

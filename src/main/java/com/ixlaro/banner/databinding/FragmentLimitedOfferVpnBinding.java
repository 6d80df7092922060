/*
 * Binds the VPN limited-offer layout: the close image, the CircleTimer, its text, a price block
 * reused as an ItemBannerVpnPlanBinding, and the buy button. bind walks these five IDs in order,
 * keeps the current one in id, and builds the binding only when all are present. The circle_timer
 * lookup is typed to CircleTimer, so the layout element with that ID must be that class, or the
 * assignment fails with a ClassCastException.
 */
package com.ixlaro.banner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixlaro.customview.circletimer.CircleTimer;

import fast.safe.guard.vpn.R;

/**
 * The VPN limited offer (fragment_limited_offer_vpn): the countdown wedge and its mm:ss text, the
 * price block and the buy button.
 */
public final class FragmentLimitedOfferVpnBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView ivClose;
    public final CircleTimer circleTimer;
    public final TextView tvTimer;
    public final ItemBannerVpnPlanBinding priceBlock;
    public final MaterialButton btnContinue;

    public FragmentLimitedOfferVpnBinding(LinearLayout root, ImageView ivClose, CircleTimer circleTimer, TextView tvTimer, ItemBannerVpnPlanBinding priceBlock, MaterialButton btnContinue) {
        this.root = root;
        this.ivClose = ivClose;
        this.circleTimer = circleTimer;
        this.tvTimer = tvTimer;
        this.priceBlock = priceBlock;
        this.btnContinue = btnContinue;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The checks run in this order: ivClose, circle_timer, tv_timer, price_block, btn_continue.
     * The exception names the first one absent. If only tv_timer is missing, circleTimer has
     * already been found, nothing is built, and the message names tv_timer.
     */
    public static FragmentLimitedOfferVpnBinding bind(View view) {
        int id = R.id.ivClose;
        ImageView ivClose = ViewBindings.findChildViewById(view, id);
        if (ivClose != null) {
            id = R.id.circle_timer;
            CircleTimer circleTimer = ViewBindings.findChildViewById(view, id);
            if (circleTimer != null) {
                id = R.id.tv_timer;
                TextView tvTimer = ViewBindings.findChildViewById(view, id);
                if (tvTimer != null) {
                    id = R.id.price_block;
                    View priceBlock = ViewBindings.findChildViewById(view, id);
                    if (priceBlock != null) {
                        id = R.id.btn_continue;
                        MaterialButton btnContinue = ViewBindings.findChildViewById(view, id);
                        if (btnContinue != null) {
                            // price_block is bound only after btn_continue is confirmed, so its
                            // inner texts are checked last and a missing inner text throws from
                            // the nested bind.
                            return new FragmentLimitedOfferVpnBinding((LinearLayout) view, ivClose, circleTimer, tvTimer,
                                    ItemBannerVpnPlanBinding.bind(priceBlock), btnContinue);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

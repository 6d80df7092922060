/*
 * Binds the VPN offer layout and reuses ItemBannerVpnPlanBinding for each of its three plan cards.
 * bind checks the children in a fixed chain: the close image, the three plan containers, then the
 * buy button. Only after all five are found does it bind the nested cards and build the object.
 * The shared id variable holds the ID under check, so the exception after the chain names the
 * first one missing.
 */
package com.ixlaro.banner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fast.safe.guard.vpn.R;

/**
 * The VPN offer (fragment_banner_vpn): the close button, the top, popular and lifetime plans and
 * the buy button.
 */
public final class FragmentBannerVpnBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView ivClose;
    public final ItemBannerVpnPlanBinding planTop;
    public final ItemBannerVpnPlanBinding planPopular;
    public final ItemBannerVpnPlanBinding planLifetime;
    public final MaterialButton btnContinue;

    public FragmentBannerVpnBinding(LinearLayout root, ImageView ivClose, ItemBannerVpnPlanBinding planTop, ItemBannerVpnPlanBinding planPopular, ItemBannerVpnPlanBinding planLifetime, MaterialButton btnContinue) {
        this.root = root;
        this.ivClose = ivClose;
        this.planTop = planTop;
        this.planPopular = planPopular;
        this.planLifetime = planLifetime;
        this.btnContinue = btnContinue;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * id is updated before each lookup. When a check fails, control falls out of the nested ifs to
     * the throw, which reads id. For example, if plan_popular is absent, id already holds
     * R.id.plan_popular and the message names it, even though ivClose and plan_top were found.
     */
    public static FragmentBannerVpnBinding bind(View view) {
        int id = R.id.ivClose;
        ImageView ivClose = ViewBindings.findChildViewById(view, id);
        if (ivClose != null) {
            id = R.id.plan_top;
            View planTop = ViewBindings.findChildViewById(view, id);
            if (planTop != null) {
                id = R.id.plan_popular;
                View planPopular = ViewBindings.findChildViewById(view, id);
                if (planPopular != null) {
                    id = R.id.plan_lifetime;
                    View planLifetime = ViewBindings.findChildViewById(view, id);
                    if (planLifetime != null) {
                        id = R.id.btn_continue;
                        MaterialButton btnContinue = ViewBindings.findChildViewById(view, id);
                        if (btnContinue != null) {
                            // The nested binds run only here, after every outer child exists, so a
                            // missing outer ID is always reported before any inner one. A plan
                            // card that lacks one of its texts throws from
                            // ItemBannerVpnPlanBinding.bind instead.
                            return new FragmentBannerVpnBinding((LinearLayout) view, ivClose,
                                    ItemBannerVpnPlanBinding.bind(planTop), ItemBannerVpnPlanBinding.bind(planPopular),
                                    ItemBannerVpnPlanBinding.bind(planLifetime), btnContinue);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

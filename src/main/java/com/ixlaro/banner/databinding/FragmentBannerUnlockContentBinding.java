/*
 * Binds the unlock-content layout: the root, the close image, three nested plan cards and the buy
 * button. bind looks up each child through require and hands each found option view to
 * ItemBannerVpnPlanBinding.bind. Each option thus gets its own card binding with its own
 * most-popular, title and price texts. A failure comes either from require, naming the outer ID,
 * or from the nested bind, naming a text missing inside that option.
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
 * The unlock-content paywall (fragment_banner_unlock_content): three product options and the buy
 * button.
 */
public final class FragmentBannerUnlockContentBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView ivClose;
    public final ItemBannerVpnPlanBinding optionOne;
    public final ItemBannerVpnPlanBinding optionTwo;
    public final ItemBannerVpnPlanBinding optionThree;
    public final MaterialButton btnContinue;

    public FragmentBannerUnlockContentBinding(LinearLayout root, ImageView ivClose, ItemBannerVpnPlanBinding optionOne, ItemBannerVpnPlanBinding optionTwo, ItemBannerVpnPlanBinding optionThree, MaterialButton btnContinue) {
        this.root = root;
        this.ivClose = ivClose;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.btnContinue = btnContinue;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Arguments run left to right, so option_one's nested bind finishes, or throws, before
     * option_two is looked up.
     */
    public static FragmentBannerUnlockContentBinding bind(View view) {
        return new FragmentBannerUnlockContentBinding((LinearLayout) view, require(view, R.id.ivClose),
                ItemBannerVpnPlanBinding.bind(require(view, R.id.option_one)),
                ItemBannerVpnPlanBinding.bind(require(view, R.id.option_two)),
                ItemBannerVpnPlanBinding.bind(require(view, R.id.option_three)),
                require(view, R.id.btn_continue));
    }

    /**
     * Same lookup as the other bindings. A null result throws with the full resource name of the
     * ID, and a wrong view class fails with a ClassCastException at the call.
     */
    private static <T extends View> T require(View view, int id) {
        T child = ViewBindings.findChildViewById(view, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return child;
    }
}

/*
 * Binds the reviews paywall on a background from an inflated view. Unlike the sibling bindings,
 * bind walks the seven required ids in a chain of nested checks and builds nothing until all are
 * found. It then wraps the three option views in ItemBannerReviewOptionBinding and stores
 * everything, while the constructor stores its arguments without checks.
 */
package com.ixlaro.banner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import fast.safe.guard.vpn.R;

/**
 * The cards-with-reviews paywall on a background (fragment_banner_cards_review_bg): the review
 * pager, three product options, the buy button and the privacy link.
 */
public final class FragmentBannerCardsReviewBgBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView ivClose;
    public final ViewPager2 viewPager;
    public final ItemBannerReviewOptionBinding optionFirst;
    public final ItemBannerReviewOptionBinding optionTrial;
    public final ItemBannerReviewOptionBinding optionLifetime;
    public final MaterialButton btnContinue;
    public final TextView tvPrivacy;

    /**
     * optionFirst, optionTrial and optionLifetime share a type, so the compiler does not check
     * their order at the call site.
     */
    public FragmentBannerCardsReviewBgBinding(LinearLayout root, ImageView ivClose, ViewPager2 viewPager, ItemBannerReviewOptionBinding optionFirst, ItemBannerReviewOptionBinding optionTrial, ItemBannerReviewOptionBinding optionLifetime, MaterialButton btnContinue, TextView tvPrivacy) {
        this.root = root;
        this.ivClose = ivClose;
        this.viewPager = viewPager;
        this.optionFirst = optionFirst;
        this.optionTrial = optionTrial;
        this.optionLifetime = optionLifetime;
        this.btnContinue = btnContinue;
        this.tvPrivacy = tvPrivacy;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentBannerCardsReviewBgBinding bind(View view) {
        // id always holds the id being looked up, so when a check fails and control falls through
        // to the throw, the message names that first missing view. For example, with the close
        // icon and pager found but option_first missing, id is R.id.option_first.
        int id = R.id.ivClose;
        ImageView ivClose = ViewBindings.findChildViewById(view, id);
        if (ivClose != null) {
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(view, id);
            if (viewPager != null) {
                id = R.id.option_first;
                // The option views are kept as plain View here and are only bound to their nested
                // bindings in the final step.
                View optionFirst = ViewBindings.findChildViewById(view, id);
                if (optionFirst != null) {
                    id = R.id.option_trial;
                    View optionTrial = ViewBindings.findChildViewById(view, id);
                    if (optionTrial != null) {
                        id = R.id.option_lifetime;
                        View optionLifetime = ViewBindings.findChildViewById(view, id);
                        if (optionLifetime != null) {
                            id = R.id.btn_continue;
                            MaterialButton btnContinue = ViewBindings.findChildViewById(view, id);
                            if (btnContinue != null) {
                                id = R.id.tv_privacy;
                                TextView tvPrivacy = ViewBindings.findChildViewById(view, id);
                                if (tvPrivacy != null) {
                                    // The root is cast to LinearLayout only now, after all
                                    // lookups, so a wrong root type surfaces as ClassCastException
                                    // after the ids were checked; the nested bind calls may still
                                    // throw for their own children.
                                    return new FragmentBannerCardsReviewBgBinding((LinearLayout) view, ivClose, viewPager,
                                            ItemBannerReviewOptionBinding.bind(optionFirst), ItemBannerReviewOptionBinding.bind(optionTrial),
                                            ItemBannerReviewOptionBinding.bind(optionLifetime), btnContinue, tvPrivacy);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

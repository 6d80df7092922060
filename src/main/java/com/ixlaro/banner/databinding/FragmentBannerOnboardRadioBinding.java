/*
 * Binds the radio paywall from an inflated view. bind casts the root to LinearLayout and finds
 * twelve child views by id, from the close icon and review pager to the premium and standard rows
 * and the buy button, passing them straight to the constructor. No nested bindings are built, and
 * the root doubles as container.
 */
package com.ixlaro.banner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import fast.safe.guard.vpn.R;

/**
 * The radio paywall (fragment_banner_onboard_radio): the review pager, the premium (trial) and
 * standard choices with their prices, and the buy button.
 */
public final class FragmentBannerOnboardRadioBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView ivClose;
    public final ViewPager2 pager;
    public final LinearLayout premiumContainer;
    public final TextView tvMostPopular3;
    public final RadioButton rbPremium;
    public final TextView tvTrialPeriod;
    public final TextView tvPricePremium;
    public final LinearLayout standardContainer;
    public final RadioButton rbStandard;
    public final TextView tvPriceStandard;
    public final TextView tvPricePerPeriod;
    // The root under the name the radio event case gives it (the snackbar's anchor).
    public final LinearLayout container;
    public final MaterialButton btnContinue;

    /**
     * Thirteen arguments fill fourteen fields, because container is not passed but set to root.
     * Several neighbouring arguments are TextView, such as tvTrialPeriod and tvPricePremium, so
     * their order is not checked by the compiler.
     */
    public FragmentBannerOnboardRadioBinding(LinearLayout root, ImageView ivClose, ViewPager2 pager, LinearLayout premiumContainer, TextView tvMostPopular3, RadioButton rbPremium, TextView tvTrialPeriod, TextView tvPricePremium, LinearLayout standardContainer, RadioButton rbStandard, TextView tvPriceStandard, TextView tvPricePerPeriod, MaterialButton btnContinue) {
        this.root = root;
        this.ivClose = ivClose;
        this.pager = pager;
        this.premiumContainer = premiumContainer;
        this.tvMostPopular3 = tvMostPopular3;
        this.rbPremium = rbPremium;
        this.tvTrialPeriod = tvTrialPeriod;
        this.tvPricePremium = tvPricePremium;
        this.standardContainer = standardContainer;
        this.rbStandard = rbStandard;
        this.tvPriceStandard = tvPriceStandard;
        this.tvPricePerPeriod = tvPricePerPeriod;
        // container and root are the same object, so anything done to one shows on the other.
        this.container = root;
        this.btnContinue = btnContinue;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Lookups follow argument order, so the first missing id from ivClose to btn_continue is the
     * one named. A view of the wrong type at an id, such as a non-RadioButton at rb_premium, fails
     * with ClassCastException here.
     */
    public static FragmentBannerOnboardRadioBinding bind(View view) {
        return new FragmentBannerOnboardRadioBinding((LinearLayout) view,
                require(view, R.id.ivClose), require(view, R.id.pager), require(view, R.id.premium_container),
                require(view, R.id.tv_most_popular3), require(view, R.id.rb_premium), require(view, R.id.tv_trial_period),
                require(view, R.id.tv_price_premium), require(view, R.id.standard_container), require(view, R.id.rb_standard),
                require(view, R.id.tv_price_standard), require(view, R.id.tv_price_per_period), require(view, R.id.btn_continue));
    }

    private static <T extends View> T require(View view, int id) {
        T child = ViewBindings.findChildViewById(view, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return child;
    }
}

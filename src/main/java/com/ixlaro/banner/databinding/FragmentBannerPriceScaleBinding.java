/*
 * Holds typed references to the price-scale layout's views, so paywall code reads them as fields
 * instead of looking each one up by ID. The only factory is bind. It casts the given view to the
 * root LinearLayout, looks up ten children through require, and passes them to the constructor in
 * field order. A missing child stops binding with a NullPointerException that names the resource.
 * A layout edit that drops or renames an ID therefore fails at bind time rather than at first use.
 */
package com.ixlaro.banner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

import fast.safe.guard.vpn.R;

/**
 * The price-scale paywall (fragment_banner_price_scale): a three-step slider over the products,
 * the weekly price, the selected price and the buy button.
 */
public final class FragmentBannerPriceScaleBinding implements ViewBinding {
    /**
     * The inflated layout itself. Because bind casts the passed view, that view must be a
     * LinearLayout, or a ClassCastException follows.
     */
    public final LinearLayout root;
    public final ImageView ivClose;
    public final TextView tvTitle;
    public final TextView tvTopSh1eld;
    public final ImageView iv0;
    public final ImageView iv1;
    public final ImageView iv2;
    public final Slider slider;
    public final TextView tvPrice;
    public final MaterialButton btnContinue;
    public final TextView tvPrivacy;

    public FragmentBannerPriceScaleBinding(LinearLayout root, ImageView ivClose, TextView tvTitle, TextView tvTopSh1eld, ImageView iv0, ImageView iv1, ImageView iv2, Slider slider, TextView tvPrice, MaterialButton btnContinue, TextView tvPrivacy) {
        this.root = root;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        this.tvTopSh1eld = tvTopSh1eld;
        this.iv0 = iv0;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.slider = slider;
        this.tvPrice = tvPrice;
        this.btnContinue = btnContinue;
        this.tvPrivacy = tvPrivacy;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Java evaluates the arguments left to right, so require checks the IDs in constructor order
     * and reports the first missing one in that order. Nothing is constructed when a check fails.
     */
    public static FragmentBannerPriceScaleBinding bind(View view) {
        return new FragmentBannerPriceScaleBinding((LinearLayout) view, require(view, R.id.ivClose),
                require(view, R.id.tv_title), require(view, R.id.tv_top_sh1eld),
                require(view, R.id.iv_0), require(view, R.id.iv_1), require(view, R.id.iv_2),
                require(view, R.id.slider), require(view, R.id.tv_price),
                require(view, R.id.btn_continue), require(view, R.id.tv_privacy));
    }

    /**
     * T is inferred from the constructor parameter each call fills. A child whose real class
     * differs from that parameter therefore fails with a ClassCastException at the call, not
     * inside this method. The message gives the ID in getResourceName's package:type/entry form.
     */
    private static <T extends View> T require(View view, int id) {
        T child = ViewBindings.findChildViewById(view, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return child;
    }
}

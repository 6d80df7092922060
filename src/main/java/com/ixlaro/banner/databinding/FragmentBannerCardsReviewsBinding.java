/*
 * Groups the reviews paywall's button, page indicator, image, pager and nested panel and page
 * bindings into one holder, returning the passed ConstraintLayout as root; no lookup happens here.
 */
package com.ixlaro.banner.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.bindings.OnboardingPageBinding;
import app.bindings.ProductBinding;

import com.google.android.material.button.MaterialButton;
import com.ixlaro.customview.pageindicator.PageIndicatorView;

/**
 * Stores views and nested bindings unchecked. The three panels share one type and page sits
 * between the second and third, so callers must keep argument order.
 */
public final class FragmentBannerCardsReviewsBinding implements androidx.viewbinding.ViewBinding {
    public final MaterialButton button;
    public final PageIndicatorView pageIndicator;
    public final ConstraintLayout root;
    public final ProductBinding firstPanel;
    public final ProductBinding secondPanel;
    public final OnboardingPageBinding page;
    public final ProductBinding thirdPanel;
    public final ImageView image;
    /**
     * pager and pageIndicator are stored side by side, and this holder does not connect them.
     */
    public final ViewPager2 pager;

    /**
     * The root comes first here though it is declared third among the fields; the remaining
     * arguments follow field order.
     */
    public FragmentBannerCardsReviewsBinding(ConstraintLayout rootView, MaterialButton button, PageIndicatorView pageIndicator, ProductBinding firstPanel, ProductBinding secondPanel, OnboardingPageBinding page, ProductBinding thirdPanel, ImageView image, ViewPager2 pager) {
        this.root = rootView;
        this.button = button;
        this.pageIndicator = pageIndicator;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.page = page;
        this.thirdPanel = thirdPanel;
        this.image = image;
        this.pager = pager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

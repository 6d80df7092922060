/*
 * Holds a screen's views as a view binding: the same root, button, image, header, side panels and
 * plan card as PaywallBinding, plus a page indicator and a ViewPager2. Only the constructor builds
 * it, so the caller supplies every view and nested binding. getRoot returns the root as passed.
 */
package com.ixlaro.banner.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.bindings.PlanCardBinding;
import app.bindings.TitledIconBinding;

import layouts.CardBinding;

import com.google.android.material.button.MaterialButton;
import com.ixlaro.customview.pageindicator.PageIndicatorView;

public final class FragmentBannerCardsReviewBgWhiteBinding implements androidx.viewbinding.ViewBinding {
    public final MaterialButton button;
    public final PageIndicatorView pageIndicator;
    public final ConstraintLayout root;
    public final TitledIconBinding header;
    public final ImageView image;
    public final ViewPager2 pager;
    public final CardBinding leftPanel;
    public final CardBinding rightPanel;
    public final PlanCardBinding planCard;

    /**
     * Arguments bind by position: pageIndicator follows button, and pager comes last, after
     * planCard. Swapping the two CardBinding panels compiles without error, since both have the
     * same type.
     */
    public FragmentBannerCardsReviewBgWhiteBinding(ConstraintLayout rootView, MaterialButton button, PageIndicatorView pageIndicator, TitledIconBinding header, ImageView image, CardBinding leftPanel, CardBinding rightPanel, PlanCardBinding planCard, ViewPager2 pager) {
        this.root = rootView;
        this.button = button;
        this.pageIndicator = pageIndicator;
        this.header = header;
        this.image = image;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.planCard = planCard;
        this.pager = pager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

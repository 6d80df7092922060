/*
 * Moves the page indicator's active dot when the reviews pager settles on a page, using the
 * binding it was constructed with.
 */
package com.ixlaro.banner.onboarding.cardsreviews;

import androidx.viewpager2.widget.ViewPager2;

import com.ixlaro.banner.databinding.FragmentBannerCardsReviewsBinding;

import app.banner2.PurchaseUtils;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final FragmentBannerCardsReviewsBinding binding;

    public PageChangeListener(FragmentBannerCardsReviewsBinding binding) {
        super();
        this.binding = binding;
    }

    @Override
    public final void onPageSelected(int i) {
        FragmentBannerCardsReviewsBinding views = binding;
        // Reads the pager's current item instead of the parameter and passes it through
        // PurchaseUtils.moduloFour before marking that dot active.
        views.pageIndicator.setItemActive(PurchaseUtils.moduloFour(views.pager.getCurrentItem()));
    }
}

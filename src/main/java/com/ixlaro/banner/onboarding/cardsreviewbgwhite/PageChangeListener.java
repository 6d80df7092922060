/*
 * Moves the active dot of the page indicator when the review pager settles on a page, using the
 * binding it was constructed with.
 */
package com.ixlaro.banner.onboarding.cardsreviewbgwhite;

import androidx.viewpager2.widget.ViewPager2;

import com.ixlaro.banner.databinding.FragmentBannerCardsReviewBgWhiteBinding;

import app.banner2.PurchaseUtils;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final FragmentBannerCardsReviewBgWhiteBinding binding;

    public PageChangeListener(FragmentBannerCardsReviewBgWhiteBinding binding) {
        super();
        this.binding = binding;
    }

    @Override
    public final void onPageSelected(int i) {
        FragmentBannerCardsReviewBgWhiteBinding views = binding;
        // Uses the pager's current item instead of the parameter and passes it through
        // PurchaseUtils.moduloFour before marking that dot active.
        views.pageIndicator.setItemActive(PurchaseUtils.moduloFour(views.pager.getCurrentItem()));
    }
}

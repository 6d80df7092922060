/*
 * No-argument callback that asks the fragment's view model to buy a product for the fragment's
 * activity, passing true where the click listeners in this package pass false.
 */
package app.banner.reviews;

import androidx.fragment.app.FragmentActivity;

import com.ixlaro.banner.onboarding.cardsreviewbg.BannerCardsReviewBgFragment;

import kotlin.jvm.functions.Function0;

import mf.j_2;

import w4.a0_2;

import kotlin.Unit;

public final class ReviewBannerLaunchAction extends j_2 implements Function0 {
    public final BannerCardsReviewBgFragment fragment;


    public ReviewBannerLaunchAction(BannerCardsReviewBgFragment bannerCardsReviewBgFragment) {
        super(0);
        this.fragment = bannerCardsReviewBgFragment;
    }

    @Override
    public final Object invoke() {
        BannerCardsReviewBgFragment bannerCardsReviewBgFragment = this.fragment;
        kotlin.reflect.KProperty<Object>[] properties = BannerCardsReviewBgFragment.bindingProperties;
        CardsReviewBgViewModel viewModel = bannerCardsReviewBgFragment.getViewModel();
        // requireActivity throws IllegalStateException when the fragment is detached, so invoking
        // this after detach fails before buyProduct is reached.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        a0_2.q(requireActivity, "requireActivity()");
        viewModel.buyProduct(requireActivity, true);
        return Unit.INSTANCE;
    }
}

/*
 * No-argument callback that starts a purchase through the fragment's view model on the fragment's
 * activity with the flag true, where ActionClickListener's non-zero kind passes false.
 * requireActivity throws IllegalStateException if the fragment is detached when it runs.
 */
package banner.cardsreviews;

import androidx.fragment.app.FragmentActivity;

import com.ixlaro.banner.onboarding.cardsreviews.BannerCardsReviewsFragment;

import kotlin.jvm.functions.Function0;

import mf.j_2;

import kotlin.reflect.KProperty;

import w4.a0_2;

import kotlin.Unit;

public final class ReviewsAuthLambda extends j_2 implements Function0 {
    public final BannerCardsReviewsFragment fragment;

    public ReviewsAuthLambda(BannerCardsReviewsFragment bannerCardsReviewsFragment) {
        super(0);
        this.fragment = bannerCardsReviewsFragment;
    }

    @Override
    public final Object invoke() {
        BannerCardsReviewsFragment bannerCardsReviewsFragment = this.fragment;
        KProperty<Object>[] properties = BannerCardsReviewsFragment.properties;
        BannerCardsReviewsViewModel viewModel = bannerCardsReviewsFragment.getViewModel();
        FragmentActivity requireActivity = this.fragment.requireActivity();
        a0_2.q(requireActivity, "requireActivity()");
        viewModel.purchase(requireActivity, true);
        return Unit.INSTANCE;
    }
}

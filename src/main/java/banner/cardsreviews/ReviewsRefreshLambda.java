/*
 * No-argument callback that calls markCardsSeen on the fragment's view model and returns Unit, the
 * same step ActionClickListener's kind 0 takes when the remote config's event flag is off.
 */
package banner.cardsreviews;

import com.ixlaro.banner.onboarding.cardsreviews.BannerCardsReviewsFragment;

import kotlin.jvm.functions.Function0;

import mf.j_2;

import kotlin.reflect.KProperty;

import kotlin.Unit;

public final class ReviewsRefreshLambda extends j_2 implements Function0 {
    public final BannerCardsReviewsFragment fragment;

    public ReviewsRefreshLambda(BannerCardsReviewsFragment bannerCardsReviewsFragment) {
        super(0);
        this.fragment = bannerCardsReviewsFragment;
    }

    @Override
    public final Object invoke() {
        BannerCardsReviewsFragment bannerCardsReviewsFragment = this.fragment;
        KProperty<Object>[] properties = BannerCardsReviewsFragment.properties;
        bannerCardsReviewsFragment.getViewModel().markCardsSeen();
        return Unit.INSTANCE;
    }
}

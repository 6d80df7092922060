/*
 * No-argument callback bound to one BannerCardsReviewBgFragment; invoking it calls onSkip on the
 * fragment's view model and returns Unit, as a Kotlin Function0 requires.
 */
package app.banner.reviews;

import com.ixlaro.banner.onboarding.cardsreviewbg.BannerCardsReviewBgFragment;

import kotlin.jvm.functions.Function0;

import mf.j_2;

import kotlin.Unit;

public final class ReviewBannerCloseAction extends j_2 implements Function0 {
    public final BannerCardsReviewBgFragment fragment;


    public ReviewBannerCloseAction(BannerCardsReviewBgFragment bannerCardsReviewBgFragment) {
        super(0);
        this.fragment = bannerCardsReviewBgFragment;
    }

    @Override
    public final Object invoke() {
        BannerCardsReviewBgFragment bannerCardsReviewBgFragment = this.fragment;
        kotlin.reflect.KProperty<Object>[] properties = BannerCardsReviewBgFragment.bindingProperties;
        bannerCardsReviewBgFragment.getViewModel().onSkip();
        return Unit.INSTANCE;
    }
}

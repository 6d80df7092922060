/*
 * Kotlin Function0 that takes no arguments. When invoked, it asks the fragment's view model to
 * complete onboarding and returns Unit.
 */
package app.banner.onboarding2;

import kotlin.Unit;

import com.ixlaro.banner.onboarding.cardsreviewbgwhite.BannerCardsReviewBgWhiteFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function0 {

    public final BannerCardsReviewBgWhiteFragment fragment;

    public DismissAction(final BannerCardsReviewBgWhiteFragment fragment) {
        // The super(0) call gives the lambda an arity of zero, which matches Function0.
        super(0);
        this.fragment = fragment;
    }

    public final Object invoke() {
        fragment.getViewModel().completeOnboarding();
        return Unit.INSTANCE;
    }
}

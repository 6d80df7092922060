/*
 * Kotlin Function0 that, when invoked, starts a purchase on the fragment's view model with
 * buy(activity, true) and returns Unit.
 */
package app.banner.onboarding2;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

import com.ixlaro.banner.onboarding.cardsreviewbgwhite.BannerCardsReviewBgWhiteFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import util.RuntimeUtils;

public final class ShowPromptAction extends Lambda implements Function0 {

    public final BannerCardsReviewBgWhiteFragment fragment;

    public ShowPromptAction(final BannerCardsReviewBgWhiteFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Object invoke() {
        BannerCardsReviewBgWhiteViewModel viewModel = fragment.getViewModel();
        final FragmentActivity activity = fragment.requireActivity();
        // requireActivity is asserted non-null here so the activity can be passed straight to buy.
        RuntimeUtils.checkNotNullExpressionValue(activity, "requireActivity()");
        // The click listeners pass false as buy's second argument; this is the only caller shown
        // that passes true.
        viewModel.buy(activity, true);
        return Unit.INSTANCE;
    }
}

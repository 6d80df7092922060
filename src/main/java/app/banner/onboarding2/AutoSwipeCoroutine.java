/*
 * Wraps autoSwipe for the white cards-with-reviews fragment in the shape of a suspending block
 * taking a scope and a continuation. invoke ignores the scope and passes the held fragment
 * through.
 */
package app.banner.onboarding2;

import com.ixlaro.banner.onboarding.cardsreviewbgwhite.BannerCardsReviewBgWhiteFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body the white cards-with-reviews screen launches: the review pager's auto-swipe.
 */
public final class AutoSwipeCoroutine extends Lambda<Object> implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BannerCardsReviewBgWhiteFragment fragment;

    public AutoSwipeCoroutine(BannerCardsReviewBgWhiteFragment fragment, Continuation<?> completion) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The fragment is passed on with the continuation; whatever autoSwipe returns, a
        // suspension included, is this call's result.
        return AutoSwipeCoroutineKt.autoSwipe(fragment, continuation);
    }
}

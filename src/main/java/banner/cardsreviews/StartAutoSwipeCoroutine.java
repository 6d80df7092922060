/*
 * Wraps the auto-swipe as a two-argument function for launching on a coroutine scope; invoke
 * ignores the scope and passes the fragment and the continuation to startAutoSwipe, which does the
 * work and may suspend.
 */
package banner.cardsreviews;

import com.ixlaro.banner.onboarding.cardsreviews.BannerCardsReviewsFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body the cards-with-reviews screen launches: the review pager's auto-swipe.
 */
public final class StartAutoSwipeCoroutine extends Lambda<Object> implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BannerCardsReviewsFragment fragment;

    public StartAutoSwipeCoroutine(BannerCardsReviewsFragment fragment, Continuation<?> completion) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return StartAutoSwipeCoroutineKt.startAutoSwipe(fragment, continuation);
    }
}

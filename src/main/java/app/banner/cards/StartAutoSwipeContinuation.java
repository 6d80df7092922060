/*
 * Wraps bulletsAutoSwipe in the shape of a suspending block taking a scope and a continuation.
 * invoke ignores the scope and passes the held fragment and its continuation straight through.
 */
package app.banner.cards;

import com.ixlaro.banner.onboarding.bullets.BannerCardsBulletsFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body the cards-with-bullets screen launches: it swipes the review pager on its own.
 */
public final class StartAutoSwipeContinuation extends Lambda<Object> implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BannerCardsBulletsFragment fragment;

    public StartAutoSwipeContinuation(BannerCardsBulletsFragment fragment, Continuation<?> completion) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // bulletsAutoSwipe returns only once the fragment reports it is no longer active, so the
        // coroutine ends then or on cancellation.
        return BulletsAutoSwipeKt.bulletsAutoSwipe(fragment, continuation);
    }
}

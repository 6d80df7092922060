/*
 * Wraps the toggler screen's auto-swipe in the shape of a suspending block taking a scope. invoke
 * ignores the scope and hands its continuation to a new AutoSwipeCoroutine for the held fragment.
 */
package app.banner;

import com.ixlaro.banner.onboarding.toggler.BannerTogglerFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body the toggler screen launches: it runs the banner pager's auto-swipe.
 */
public final class AutoSwipeBody extends Lambda<Object> implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BannerTogglerFragment fragment;

    public AutoSwipeBody(BannerTogglerFragment fragment, Continuation<?> completion) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Each call builds a fresh runner, and its result, a suspension included, goes straight
        // back to the caller.
        return new AutoSwipeCoroutine(fragment).run(continuation);
    }
}

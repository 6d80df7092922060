/*
 * Waits half a second inside a coroutine, then calls navigateToHome on the stored fragment and
 * returns Unit. Each launch goes through invoke, which builds a fresh copy through create, so
 * label starts at 0 every time. invokeSuspend then runs that copy. The label switch lets
 * invokeSuspend be entered again when the delay resumes it.
 */
package app.screens;

import com.ixlaro.splash.presentation.SplashFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * Runs after the splash interstitial was shown: holds the splash for half a second, then opens
 * home.
 */
public final class AfterAdCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Holds 0 before the delay and 1 once the delay has started; any other value means the machine
     * was resumed without being invoked.
     */
    public int label;
    public final SplashFragment fragment;

    public AfterAdCoroutine(SplashFragment fragment, Continuation<? super AfterAdCoroutine> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AfterAdCoroutine(this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
        return ((AfterAdCoroutine) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure($result);
                // Set before delay so that a resume after suspension enters case 1 and goes
                // straight on to navigation.
                this.label = 1;
                if (DelayKt.delay(500L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.fragment.navigateToHome();
        return Unit.INSTANCE;
    }
}

/*
 * Adapts AlvaNoCountdown to the scope-and-continuation block shape: invoke ignores the scope and
 * runs a new countdown for the held view model.
 */
package app.alvano;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body the limited offer launches: it runs the offer's countdown.
 */
public final class TimerCoroutine extends Lambda<Object> implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AlvaNoViewModel viewModel;

    public TimerCoroutine(AlvaNoViewModel viewModel, Continuation<?> completion) {
        super(2);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The countdown ends by calling onTimerExpired, so cancelling this coroutine earlier skips
        // that call.
        return new AlvaNoCountdown(viewModel).run(continuation);
    }
}

/*
 * Adapts the offer countdown to a two-argument coroutine lambda: each invoke builds a fresh
 * AlvaNoTimerCoroutine on the held view model and returns what its run gives for the continuation.
 */
package app.mirivio;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body the VPN limited offer launches: it runs the offer's two-minute countdown.
 */
public final class AlvaNoTimer extends Lambda<Object> implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MiriVioViewModel viewModel;

    public AlvaNoTimer(Continuation<?> completion, MiriVioViewModel viewModel) {
        // 2 is the lambda's arity, matching Function2.
        super(2);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return new AlvaNoTimerCoroutine(viewModel).run(continuation);
    }
}

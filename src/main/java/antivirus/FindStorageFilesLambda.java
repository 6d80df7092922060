/*
 * Suspending block that, when run in a coroutine scope, sends ScanEvent.Stopped to the stored
 * callback and finishes with Unit.
 */
package antivirus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.ixlaro.antivirusmanager.AntivirusManagerImpl$findStorageFiles$4", f = "AntivirusManagerImpl.kt", l = {}, m = "invokeSuspend")
public final class FindStorageFilesLambda extends SuspendLambda implements Function2<kotlinx.coroutines.CoroutineScope, Continuation<? super Unit>, Object> {
    public final Function1<ScanEvent, Unit> callback;

    public FindStorageFilesLambda(Function1<? super ScanEvent, Unit> callback, Continuation<? super FindStorageFilesLambda> completion) {
        super(2, (Continuation) completion);
        this.callback = (Function1<ScanEvent, Unit>) callback;
    }

    // Each run gets a fresh copy bound to the new completion and carrying the same callback; the
    // value argument is not used.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FindStorageFilesLambda(this.callback, (Continuation) completion);
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
        // Creates that copy and runs its body at once, with Unit as the starting result.
        return ((FindStorageFilesLambda) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // If the value handed in is a failed Result, its exception is rethrown here, before the
        // callback can fire.
        kotlin.ResultKt.throwOnFailure($result);
        this.callback.invoke(ScanEvent.Stopped.instance);
        return Unit.INSTANCE;
    }
}

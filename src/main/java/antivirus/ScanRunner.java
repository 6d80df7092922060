/*
 * Starts a scan with a timeout, reporting ScanEvents to the callback; runScan is the suspending
 * form.
 */
package antivirus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface ScanRunner {
    void startScan(long timeoutMs, Function1<? super ScanEvent, Unit> callback);

    Object runScan(long timeoutMs, Function1<? super ScanEvent, Unit> callback, Continuation<? super Unit> continuation);
}

/*
 * Keeps the paused state of ScanManagerImpl.listStorageFiles: the last resumed value, the state
 * label and a files list held across suspensions. invokeSuspend records the resumed value, flags
 * the label and calls listStorageFiles again with itself as continuation, so the method picks up
 * from its saved state.
 */
package antivirus;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.ixlaro.antivirusmanager.AntivirusManagerImpl", f = "AntivirusManagerImpl.kt", l = {159}, m = "findStorageFiles")
public final class FindStorageFilesContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public ArrayList files;
    public final ScanManagerImpl manager;

    public FindStorageFilesContinuation(ScanManagerImpl manager, Continuation<? super FindStorageFilesContinuation> completion) {
        super((Continuation<Object>) completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this continuation as being resumed.
        this.state |= Integer.MIN_VALUE;
        return ScanManagerImpl.listStorageFiles(this.manager, null, this);
    }
}

package app.junk.memory;

import kotlin.coroutines.Continuation;

public interface MemoryInfoProvider {
    /**
     * Untyped Object return; MemoryInfo appears only as the type of the completion argument.
     */
    Object getMemoryInfo(Continuation<? super MemoryInfo> completion);
}

package app.junk.memory;

import df.d_2;

public interface MemoryInfoProvider {
    /**
     * Untyped Object return; MemoryInfo appears only as the type of the completion argument.
     */
    Object getMemoryInfo(d_2<? super MemoryInfo> completion);
}

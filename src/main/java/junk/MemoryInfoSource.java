package junk;

import kotlin.coroutines.Continuation;

public interface MemoryInfoSource {

	/**
	 * Suspending call; the continuation receives the temp-file count and total byte size.
	 */
	Object getMemoryInfo(Continuation<? super MemoryAllTempFilesEntity> continuation2);
}

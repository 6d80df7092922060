package junk;

import df.d_2;

public interface MemoryInfoSource {

	/**
	 * Suspending call; the continuation receives the temp-file count and total byte size.
	 */
	Object getMemoryInfo(d_2<? super MemoryAllTempFilesEntity> continuation2);
}

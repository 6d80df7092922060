package junk;

import df.d_2;

import java.util.List;

public interface TempFilesSource {

	/**
	 * Suspending call; the continuation receives the list of temp entries found.
	 */
	Object getTempFiles(d_2<? super List<TempEntity>> continuation2);
}

package junk;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface TempFilesSource {

	/**
	 * Suspending call; the continuation receives the list of temp entries found.
	 */
	Object getTempFiles(Continuation<? super List<TempEntity>> continuation2);
}

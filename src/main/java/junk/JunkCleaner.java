package junk;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.Unit;

public interface JunkCleaner {

	/**
	 * Suspending call; the continuation is resumed once the listed paths are handled.
	 */
	Object clean(List<String> list, Continuation<? super Unit> continuation2);
}

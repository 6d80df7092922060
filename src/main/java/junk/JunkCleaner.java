package junk;

import df.d_2;

import java.util.List;

import app.core.r_2;

public interface JunkCleaner {

	/**
	 * Suspending call; the continuation is resumed once the listed paths are handled.
	 */
	Object clean(List<String> list, d_2<? super r_2> continuation2);
}

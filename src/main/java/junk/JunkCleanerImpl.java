/*
 * Implements JunkCleaner by handing the list of strings straight to
 * ProductRepository.deleteTempFiles inside the caller's coroutine.
 */
package junk;

import di.ProductRepository;

import kotlin.coroutines.Continuation;

import java.util.List;

import w4.a0_2;

import kotlin.Unit;

public final class JunkCleanerImpl implements JunkCleaner {

	public final ProductRepository junkManager;

	public JunkCleanerImpl(ProductRepository productRepository) {
		a0_2.r(productRepository, "junkManager");
		this.junkManager = productRepository;
	}

	@Override
	public final Object clean(List<String> list, Continuation<? super Unit> continuation2) {
		Object result = this.junkManager.deleteTempFiles(list, continuation2);
		// If the delegate suspends, the COROUTINE_SUSPENDED marker must be returned so the
		// caller's coroutine waits; otherwise the delegate's result is dropped and Unit is
		// returned.
		return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
	}
}

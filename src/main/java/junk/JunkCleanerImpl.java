package junk;

import di.ProductRepository;

import df.d_2;

import java.util.List;

import w4.a0_2;

import app.core.r_2;

public final class JunkCleanerImpl implements JunkCleaner {

	public final ProductRepository junkManager;

	public JunkCleanerImpl(ProductRepository productRepository) {
		a0_2.r(productRepository, "junkManager");
		this.junkManager = productRepository;
	}

	@Override
	public final Object clean(List<String> list, d_2<? super r_2> continuation2) {
		Object result = this.junkManager.cleanFiles(list, continuation2);
		// The suspension marker is passed up unchanged; any other result is dropped and r_2.a
		// returned.
		return result == ef.a_2.COROUTINE_SUSPENDED ? result : r_2.a;
	}
}

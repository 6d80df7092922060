/*
 * Implements JunkRemover by handing the whole id list to ProductRepository.cacheIds; no filtering
 * or per-id work happens here.
 */
package app.junk.memory;

import java.util.List;

import di.ProductRepository;

import w4.a0_2;

public final class JunkRemoverImpl implements JunkRemover {
  public final ProductRepository junkManager;

  public JunkRemoverImpl(ProductRepository junkManager) {
    a0_2.r(junkManager, "junkManager");
    this.junkManager = junkManager;
  }

  @Override public final void remove(List ids) {
    junkManager.cacheIds(ids);
  }
}

/*
 * Removes junk log files by handing the given list straight to the repository's deleteLogFiles as
 * a suspending call, so the caller's coroutine suspends and resumes with it.
 */
package app.junk.logs;

import java.util.List;

import kotlin.coroutines.Continuation;

import di.ProductRepository;

import w4.a0_2;

import kotlin.Unit;

public final class JunkFileRemoverImpl implements JunkFileRemover {
   public final ProductRepository junkManager;

   public JunkFileRemoverImpl(ProductRepository junkManager) {
      super();
      a0_2.r(junkManager, "junkManager");
      this.junkManager = junkManager;
   }

   @Override
   public final Object removeJunkFiles(List<String> list, Continuation<? super Unit> continuation) {
      Object result = this.junkManager.deleteLogFiles(list, continuation);
      // The suspended marker must be returned unchanged so the coroutine waits; any other result
      // counts as done and becomes Unit.
      return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}

/*
 * Holds the saved state of the suspending runTimer call: the block, the owner, the last result and
 * the resume label stay in these fields across suspensions.
 */
package app.vpn;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "com.ixlaro.vpn.utils.VpnTimerOwnerKt", f = "VpnTimerOwner.kt", l = {37}, m = "runTimer")
public final class RunTimerContinuation extends ContinuationImpl {
  public Function1 block;
  
  public int label;
  
  public VpnTimerOwner owner;
  
  public Object result;
  
  public RunTimerContinuation(Continuation<? super RunTimerContinuation> paramContinuation) {
    super((Continuation) paramContinuation);
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject) {
    this.result = paramObject;
    // flags the call as a resumption of this continuation
    this.label |= Integer.MIN_VALUE;
    return VpnTimerUtilsKt.tickTimer(null, null, this);
  }
}

/*
 * Suspension state for GeoImpl.resolveCountry. It stores the resumed result and the state label,
 * and on resumption calls resolveCountry again with itself as the continuation.
 */
package geo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(
   c = "com.ixlaro.geo.internal.GeoImpl",
   f = "GeoImpl.kt",
   l = {36},
   m = "initGeo"
)
public final class InitGeoContinuation extends ContinuationImpl {
   public GeoImpl L$0;
   public int label;
   public Object result;

   public final GeoImpl this$0;

   public InitGeoContinuation(GeoImpl geo, Continuation<? super InitGeoContinuation> completion) {
      super((Continuation)completion);
      this.this$0 = geo;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label is how, under the Kotlin coroutine convention,
      // resolveCountry tells a resumption of this continuation from a fresh call.
      this.label |= Integer.MIN_VALUE;
      return GeoImpl.resolveCountry(this.this$0, this);
   }
}

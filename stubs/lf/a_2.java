// Stands in for lf.a_2, kotlin.jvm.functions.Function0 under its shrunk name: implemented only by
// this code, so it extends the real interface. What remains: PurchaseUtils.showBuyDialog's typed
// overload takes it (apart from the Function0<?> one that forwards to it), and the banner
// fragments' callbacks passed to that overload implement it.
package lf;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
}

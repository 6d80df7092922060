// Stands in for lf.p_2, kotlin.jvm.functions.Function2 under its shrunk name: implemented only by
// this code, so it extends the real interface.
package lf;

import kotlin.jvm.functions.Function2;

public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
}

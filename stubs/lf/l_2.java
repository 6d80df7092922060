// Stands in for lf.l_2, kotlin.jvm.functions.Function1 under its shrunk name: implemented only by
// this code, so it extends the real interface.
package lf;

import kotlin.jvm.functions.Function1;

public interface l_2<P1, R> extends Function1<P1, R> {
}

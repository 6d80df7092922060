// Stands in for lf.a_2, kotlin.jvm.functions.Function0 under its shrunk name: implemented only by
// this code, so it extends the real interface.
package lf;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
}

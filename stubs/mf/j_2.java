// Stands in for mf.j_2, kotlin.jvm.internal.Lambda under its shrunk name: the lambda classes of
// this code extend it.
package mf;

import kotlin.jvm.internal.Lambda;

public abstract class j_2<R> extends Lambda<R> {
    public j_2(int arity) { super(arity); }
}

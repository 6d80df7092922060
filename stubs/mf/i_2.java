// Stands in for mf.i_2, kotlin.jvm.internal.FunctionReferenceImpl under its shrunk name: the
// function-reference classes of this code extend it.
package mf;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class i_2 extends FunctionReferenceImpl {
    public i_2(int arity, Object receiver, Class owner, String name, String signature, int flags) { super(arity, receiver, owner, name, signature, flags); }
}

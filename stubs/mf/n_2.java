// Stands in for mf.n_2, kotlin.jvm.internal.PropertyReference1Impl under its shrunk name
// (new n_2(Foo.class, "binding", "getBinding()L...;") in $$delegatedProperties).
package mf;

import kotlin.jvm.internal.PropertyReference1Impl;

public class n_2 extends PropertyReference1Impl {
    public n_2(Class owner, String name, String signature) { super(owner, name, signature, 0); }
}

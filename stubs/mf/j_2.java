// Stands in for mf.j_2, kotlin.jvm.internal.Lambda under its shrunk name: the lambda classes of
// this code extend it. What remains: the lambda classes that have not yet been moved to Lambda by
// name (the home, permission, achievements, onboarding, timeline and banner screens' producers and
// actions, the di2 view-model initializers, AlvaNoViewModel's billing callback, and a few others).
package mf;

import kotlin.jvm.internal.Lambda;

public abstract class j_2<R> extends Lambda<R> {
    public j_2(int arity) { super(arity); }
}

// Stands in for mf.t_2, kotlin.jvm.internal.Reflection under its shrunk name. The field a is the
// reflection factory, which the real class keeps private; the code only checks it is not null.
package mf;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

public final class t_2 {
    public static final ReflectionFactory a = new ReflectionFactory();

    public static KClass a(Class jClass) { return Reflection.getOrCreateKotlinClass(jClass); }
}

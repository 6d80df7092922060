// Stands in for mf.KClassesKt, kotlin.jvm.internal.Reflection under a descriptive name. The field
// factory is the reflection factory, which the real class keeps private; the code only checks it
// is not null.
package mf;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

public final class KClassesKt {
    public static final ReflectionFactory factory = new ReflectionFactory();
    public static KClass getOrCreateKotlinClass(Class jClass) { return Reflection.getOrCreateKotlinClass(jClass); }
}

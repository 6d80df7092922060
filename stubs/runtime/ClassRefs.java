// Stands in for runtime.ClassRefs, kotlin.jvm.internal.Reflection under a descriptive name.
package runtime;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassRefs {
    public static KClass classOf(Class jClass) { return Reflection.getOrCreateKotlinClass(jClass); }
}

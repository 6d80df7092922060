// Stands in for reflection.KClassesKt, kotlin.jvm.internal.Reflection under a descriptive name;
// the code only checks INSTANCE is not null.
package reflection;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class KClassesKt {
    public static final KClassesKt INSTANCE = new KClassesKt();
    public static KClass getOrCreateKotlinClass(Class jClass) { return Reflection.getOrCreateKotlinClass(jClass); }
}

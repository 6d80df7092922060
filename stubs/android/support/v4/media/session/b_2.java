// Stands in for the R8 outline class the shrunk build kept under this name (not the media
// session compat library): hashCode/toString helpers of the data classes and the outline of
// Koin 3.1's module.single{}.
package android.support.v4.media.session;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

public final class b_2 {

    private b_2() {
    }

    public static int d(String value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }

    public static String h(StringBuilder sb, long value, String end) {
        return sb.append(value).append(end).toString();
    }

    // single{}: one shared instance, saved under the definition's index key. The caller adds it
    // to the module's eager instances when the module is created at start.
    public static <T> SingleInstanceFactory<T> i(BeanDefinition<T> definition, Module module, String mapping, boolean allowOverride) {
        SingleInstanceFactory<T> factory = new SingleInstanceFactory<>(definition);
        module.saveMapping(mapping, factory, allowOverride);
        return factory;
    }
}

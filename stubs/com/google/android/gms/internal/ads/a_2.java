// Stands in for the R8 outline class the shrunk build kept under this name (not Play Services
// Ads): toString helpers of the data classes and the outline of Koin 3.1's module.factory{}.
package com.google.android.gms.internal.ads;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;

public final class a_2 {

    private a_2() {
    }

    public static String c(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String d(StringBuilder sb, long value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String e(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    // factory{}: a new instance on each lookup, saved under the definition's index key.
    public static <T> FactoryInstanceFactory<T> i(BeanDefinition<T> definition, Module module, String mapping, boolean allowOverride) {
        FactoryInstanceFactory<T> factory = new FactoryInstanceFactory<>(definition);
        module.saveMapping(mapping, factory, allowOverride);
        return factory;
    }
}

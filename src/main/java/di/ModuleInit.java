/*
 * Module body that registers one factory definition, so ProductRepository lookups in the root
 * scope are served by ClientFactory with a new object each time.
 */
package di;

import kotlin.jvm.functions.Function1;

import org.koin.core.definition.BeanDefinitionKt;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.koin.core.module.Module;

import org.koin.core.definition.BeanDefinition;

import org.koin.core.registry.ScopeRegistry;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import org.koin.core.definition.Kind;
import java.util.Collections;

public final class ModuleInit extends Lambda implements Function1 {
    public static final ModuleInit INSTANCE = new ModuleInit();

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ClientFactory definition = ClientFactory.INSTANCE;
        Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Kind.Factory caches no instance, and the null qualifier and empty secondary-type list
        // leave plain ProductRepository as the only type that resolves it.
        BeanDefinition beanDef = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ProductRepository.class), null, definition, Kind.Factory, Collections.emptyList());
        // The index key is built from the same type, qualifier and scope as the definition, so the
        // two must change together.
        com.google.android.gms.internal.ads.a_2.i(beanDef, module, BeanDefinitionKt.indexKey(beanDef.getPrimaryType(), null, rootQualifier), false);
        return Unit.INSTANCE;
    }

    public ModuleInit() {
        super(1);
    }
}

/*
 * Fills a Koin module with one binding: PreferenceStore, built by StoreDefinition as a singleton
 * in the root scope.
 */
package app.settings;

import kotlin.jvm.functions.Function1;

import org.koin.core.definition.BeanDefinitionKt;

import kotlin.jvm.internal.Lambda;
import mf.t_2;

import w4.a0_2;

import kotlin.Unit;

import org.koin.core.definition.Kind;
import java.util.Collections;
import org.koin.core.module.Module;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

public final class VpnModuleDefinition extends Lambda implements Function1 {
    public static final VpnModuleDefinition INSTANCE = new VpnModuleDefinition();

    public VpnModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module $this$module = (Module) obj;
        a0_2.r($this$module, "$this$module");
        StoreDefinition storeDefinition = StoreDefinition.INSTANCE;
        StringQualifier rootScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // The binding has no qualifier and no secondary types, and it is of kind Singleton, so
        // Koin resolves the type only through PreferenceStore and creates the instance at most
        // once.
        BeanDefinition<?> beanDefinition = new BeanDefinition<>(rootScopeQualifier, t_2.a(PreferenceStore.class), null, storeDefinition, Kind.Singleton, Collections.emptyList());
        SingleInstanceFactory instanceFactory = android.support.v4.media.session.b_2.i(beanDefinition, $this$module, BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, rootScopeQualifier), false);
        // The factory is queued for eager creation only when the module is created at start;
        // VpnModule passes false here, so the store is built on its first lookup.
        if ($this$module.getCreatedAtStart()) {
            $this$module.getEagerInstances().add(instanceFactory);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Registers ScanManagerImpl as one Koin singleton and exposes it under three interfaces. invoke
 * builds a root-scope BeanDefinition with AntivirusManagerFactory as creator and stores it under
 * its index key. It then adds ScanRunner, AppListProvider and ScanController as secondary types
 * and maps each type's key to that same registration, so all four lookups share one instance.
 */
package antivirus;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import common.CommonUtils;

import org.koin.core.definition.Kind;
import java.util.Collections;
import org.koin.core.module.Module;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

public final class AntivirusModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final AntivirusModuleDefinition instance = new AntivirusModuleDefinition();

    @Override
    public final Unit invoke(Module $this$module) {
        CommonUtils.checkNotNullParameter($this$module, "$this$module");

        AntivirusManagerFactory creator = AntivirusManagerFactory.factory;
        StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition definition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ScanManagerImpl.class), null, creator, Kind.Singleton, Collections.emptyList());
        // The key is built from the primary type, a null qualifier and the root scope qualifier,
        // matching the definition above.
        String m = BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, qualifier);
        InstanceFactory registration = android.support.v4.media.session.b_2.i(definition, $this$module, m, false);

        // Only modules created with createdAtStart put the registration in the eager set;
        // AntivirusModule passes false, so there this branch is skipped.
        if ($this$module.getCreatedAtStart()) {
            ((HashSet) $this$module.getEagerInstances()).add(registration);
        }

        KClass[] kTypes = {Reflection.getOrCreateKotlinClass(ScanRunner.class), Reflection.getOrCreateKotlinClass(AppListProvider.class), Reflection.getOrCreateKotlinClass(ScanController.class)};
        definition.setSecondaryTypes(kotlin.collections.CollectionsKt.plus(definition.getSecondaryTypes(), kTypes));

        for (KClass kType : kTypes) {
            BeanDefinition origin = registration.getBeanDefinition();
            // Each key reuses the registration's own qualifier and scope qualifier, and the true
            // argument lets an existing mapping for that key be replaced.
            String m2 = BeanDefinitionKt.indexKey(kType, origin.getQualifier(), origin.getScopeQualifier());
            $this$module.saveMapping(m2, registration, true);
        }

        return Unit.INSTANCE;
    }

    public AntivirusModuleDefinition() {
        super(1);
    }
}

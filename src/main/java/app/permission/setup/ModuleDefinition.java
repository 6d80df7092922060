/*
 * Koin module body that registers two view-model factories in the root scope. Each definition
 * pairs a view-model class with a factory lambda that builds it from a PreferenceStore resolved in
 * that scope. It registers AllowAccessViewModel first, then AllowAccessDialogViewModel.
 */
package app.permission.setup;

import kotlin.Unit;

import org.koin.core.definition.BeanDefinition;

import kotlin.jvm.functions.Function1;

import org.koin.core.definition.BeanDefinitionKt;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.koin.core.module.Module;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.registry.ScopeRegistry;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.definition.Kind;
import java.util.Collections;

public final class ModuleDefinition extends Lambda implements Function1 {
    public static final ModuleDefinition instance = new ModuleDefinition();

    public ModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object module) {
        Module koinModule = (Module) module;
        Intrinsics.checkNotNullParameter(koinModule, "$this$module");
        PermissionViewModelFactory permissionViewModelFactory = PermissionViewModelFactory.instance;
        // Both definitions use the root scope qualifier, so they resolve from the module's root
        // scope rather than a named child scope.
        Qualifier coreScope1 = ScopeRegistry.Companion.getRootScopeQualifier();
        // Kind.Factory makes Koin call PermissionViewModelFactory for a new AllowAccessViewModel
        // on each resolution instead of caching a single instance.
        BeanDefinition allowAccessViewModelFactory = new BeanDefinition(coreScope1, Reflection.getOrCreateKotlinClass(AllowAccessViewModel.class), null, permissionViewModelFactory, Kind.Factory, Collections.emptyList());
        // The index key is built from the primary type, a null qualifier and the root scope, so a
        // second definition for the same class would collide on this key.
        com.google.android.gms.internal.ads.a_2.i(allowAccessViewModelFactory, koinModule, BeanDefinitionKt.indexKey(allowAccessViewModelFactory.getPrimaryType(), null, coreScope1), false);
        ActionViewModelFactory actionViewModelFactory = ActionViewModelFactory.instance;
        // Same scope and null qualifier as above, keyed by AllowAccessDialogViewModel's own type.
        BeanDefinition vpnStorageFactory = new BeanDefinition(coreScope1, Reflection.getOrCreateKotlinClass(AllowAccessDialogViewModel.class), null, actionViewModelFactory, Kind.Factory, Collections.emptyList());
        com.google.android.gms.internal.ads.a_2.i(vpnStorageFactory, koinModule, BeanDefinitionKt.indexKey(vpnStorageFactory.getPrimaryType(), null, coreScope1), false);
        // Returns Unit because the module DSL expects a Kotlin function returning Unit.
        return Unit.INSTANCE;
    }
}

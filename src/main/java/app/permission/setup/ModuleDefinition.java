package app.permission.setup;

import kotlin.Unit;

import definitions.Factory;

import kotlin.jvm.functions.Function1;

import helpers.CoroutineDelays;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import modules.KoinModule;

import qualifiers.KoinQualifier;

import registry.CoreScopeQualifiers;

import kotlin.jvm.internal.Intrinsics;

public final class ModuleDefinition extends Lambda implements Function1 {
    public static final ModuleDefinition instance = new ModuleDefinition();

    public ModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object module) {
        KoinModule koinModule = (KoinModule) module;
        Intrinsics.checkNotNullParameter(koinModule, "$this$module");
        PermissionViewModelFactory permissionViewModelFactory = PermissionViewModelFactory.instance;
        KoinQualifier coreScope1 = CoreScopeQualifiers.rootScopeQualifier;
        // Registered under the root scope qualifier with a null named qualifier, so consumers
        // resolve AllowAccessViewModel by type alone.
        Factory allowAccessViewModelFactory = new Factory(coreScope1, Reflection.getOrCreateKotlinClass(AllowAccessViewModel.class), null, permissionViewModelFactory, 2);
        com.google.android.gms.internal.ads.a_2.i(allowAccessViewModelFactory, koinModule, CoroutineDelays.indexKey(allowAccessViewModelFactory.primaryType, null, coreScope1), false);
        ActionViewModelFactory actionViewModelFactory = ActionViewModelFactory.instance;
        // Same scope and null qualifier as above, keyed by VpnStorage's own type.
        Factory vpnStorageFactory = new Factory(coreScope1, Reflection.getOrCreateKotlinClass(VpnStorage.class), null, actionViewModelFactory, 2);
        com.google.android.gms.internal.ads.a_2.i(vpnStorageFactory, koinModule, CoroutineDelays.indexKey(vpnStorageFactory.primaryType, null, coreScope1), false);
        // Returns Unit because the module builder has no result.
        return Unit.INSTANCE;
    }
}

package di;

import kotlin.jvm.functions.Function1;

import coroutines.CoroutineDelays;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import modules.KoinModule;

import definitions.Factory;

import registry.CoreScopeQualifiers;

import qualifiers.KoinQualifier;

import intrinsics.Intrinsics;

import kotlin.Unit;

/**
 * Module body that registers ClientFactory as the definition for ProductRepository in the root
 * scope.
 */
public final class ModuleInit extends Lambda implements Function1 {
    public static final ModuleInit INSTANCE = new ModuleInit();

    @Override
    public final Object invoke(Object obj) {
        KoinModule module = (KoinModule) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ClientFactory definition = ClientFactory.INSTANCE;
        KoinQualifier rootQualifier = CoreScopeQualifiers.root;
        Factory beanDef = new Factory<>(rootQualifier, Reflection.getOrCreateKotlinClass(ProductRepository.class), null, definition, 2);
        // The key carries a null qualifier, so ProductRepository must be looked up without a name
        // qualifier to reach this definition.
        com.google.android.gms.internal.ads.a_2.i(beanDef, module, CoroutineDelays.indexKey(beanDef.primaryType, null, rootQualifier), false);
        return Unit.INSTANCE;
    }

    public ModuleInit() {
        super(1);
    }
}

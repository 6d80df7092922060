package viewmodel;

import kotlin.jvm.functions.Function1;

import coroutines.CoroutineDelays;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import modules.KoinModule;

import definitions.Factory;

import registry.CoreScopeQualifiers;

import qualifiers.KoinQualifier;

import app.screens.SplashViewModel;

import intrinsics.Intrinsics;

import kotlin.Unit;

/**
 * Module body that registers ViewModelFactory for SplashViewModel in the root scope.
 */
public final class ViewModelModuleInit extends Lambda implements Function1 {
    public static final ViewModelModuleInit INSTANCE = new ViewModelModuleInit();

    @Override
    public final Object invoke(Object obj) {
        KoinModule module = (KoinModule) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ViewModelFactory definition = ViewModelFactory.INSTANCE;
        KoinQualifier rootQualifier = CoreScopeQualifiers.root;
        // Each resolution runs ViewModelFactory, which constructs a new SplashViewModel from the
        // parameters of that request.
        Factory beanDef = new Factory<>(rootQualifier, Reflection.getOrCreateKotlinClass(SplashViewModel.class), null, definition, 2);
        // Keyed with a null qualifier, so lookups must not name one.
        com.google.android.gms.internal.ads.a_2.i(beanDef, module, CoroutineDelays.indexKey(beanDef.primaryType, null, rootQualifier), false);
        return Unit.INSTANCE;
    }

    public ViewModelModuleInit() {
        super(1);
    }
}

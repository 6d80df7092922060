package app.di5;

import app.model2.AdListener2;

import app.model2.AppConfig;

import definition.Factory;

import instance.KoinDefinition;

import runtime.ClassRefs;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import koindsl.KoinDsl;

import koinmodule.KoinModule;

import qualifier.KoinQualifier;

import qualifier.ClassQualifier;

import registry.CoreScopeQualifiers;

import kotlin.Unit;

import checks.NullChecks;

import notification.di.PendingIntentFactory;

import notification.di.ScanStatsProvider;

/**
 * Declares two Koin modules. coreModule provides AppConfig; featureModule provides MainViewModel,
 * PendingIntentFactory and ScanStatsProvider. KoinSetup loads both, while KoinMinimalSetup loads
 * only coreModule.
 */
public final class AppModules {
    public static final KoinModule coreModule = KoinDsl.module(false, CoreModule.instance);
    public static final KoinModule featureModule = KoinDsl.module(false, FeatureModule.instance);

    public static final class CoreModule extends Lambda implements Function1 {
        public static final CoreModule instance = new CoreModule();

        public CoreModule() {
            super(1);
        }

        @Override
        public final Object invoke(Object receiver) {
            KoinModule module = (KoinModule) receiver;
            NullChecks.checkNotNullParameter(module, "$this$module");
            AppConfigProvider appConfigProvider = AppConfigProvider.instance;
            KoinQualifier koinQualifier = CoreScopeQualifiers.core;
            // AppConfig is registered under the core scope qualifier with no named qualifier, so
            // it is found by type alone. Its last argument is 1, unlike the 2 used for the
            // FeatureModule entries.
            Factory factory = new Factory<>(koinQualifier, ClassRefs.classOf(AppConfig.class), null, appConfigProvider, 1);
            KoinDefinition koinDefinition = android.support.v4.media.session.b_2.i(factory, module, KoinDsl.indexKey(factory.primaryType, null, koinQualifier), false);
            if (module.isCreatedAtStart) {
                module.definitions.add(koinDefinition);
            }
            return Unit.INSTANCE;
        }
    }

    public static final class FeatureModule extends Lambda implements Function1 {
        public static final FeatureModule instance = new FeatureModule();

        public FeatureModule() {
            super(1);
        }

        @Override
        public final Object invoke(Object receiver) {
            KoinModule module = (KoinModule) receiver;
            NullChecks.checkNotNullParameter(module, "$this$module");
            // MainViewModel's index key includes a ClassQualifier on AdListener2. A lookup must
            // pass that qualifier, and a plain type lookup will not match it.
            ClassQualifier typeQualifier = new ClassQualifier(ClassRefs.classOf(AdListener2.class));
            ViewModelFactory viewModelFactory = ViewModelFactory.instance;
            KoinQualifier koinQualifier = CoreScopeQualifiers.core;
            Factory factory = new Factory<>(koinQualifier, ClassRefs.classOf(MainViewModel.class), typeQualifier, viewModelFactory, 2);
            com.google.android.gms.internal.ads.a_2.i(factory, module, KoinDsl.indexKey(factory.primaryType, typeQualifier, koinQualifier), false);
            IntentFactoryProvider intentFactoryProvider = IntentFactoryProvider.instance;
            Factory factory2 = new Factory<>(koinQualifier, ClassRefs.classOf(PendingIntentFactory.class), null, intentFactoryProvider, 2);
            com.google.android.gms.internal.ads.a_2.i(factory2, module, KoinDsl.indexKey(factory2.primaryType, null, koinQualifier), false);
            ScreenViewModelFactory screenViewModelFactory = ScreenViewModelFactory.instance;
            // ScanStatsProvider is supplied by ScreenViewModelFactory, which returns a
            // FeatureInfoProviderImpl.
            Factory factory3 = new Factory<>(koinQualifier, ClassRefs.classOf(ScanStatsProvider.class), null, screenViewModelFactory, 2);
            com.google.android.gms.internal.ads.a_2.i(factory3, module, KoinDsl.indexKey(factory3.primaryType, null, koinQualifier), false);
            return Unit.INSTANCE;
        }
    }
}

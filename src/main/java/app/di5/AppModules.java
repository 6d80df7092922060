/*
 * Declares two Koin modules: coreModule, which holds AppConfig as a singleton, and featureModule,
 * which holds factory definitions for MainViewModel, PendingIntentFactory and ScanStatsProvider.
 * Each definition ties a primary type to one of the provider lambdas in this package, and each is
 * stored under an index key. KoinMinimalSetup loads only coreModule, while KoinSetup loads both.
 * Resolution is lazy, so every provider runs only when its type is first asked for.
 */
package app.di5;

import app.model2.AdListener2;

import app.model2.AppConfig;

import org.koin.core.definition.BeanDefinition;

import org.koin.core.instance.SingleInstanceFactory;

import runtime.ClassRefs;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import org.koin.core.definition.BeanDefinitionKt;

import org.koin.core.module.Module;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.qualifier.TypeQualifier;

import org.koin.core.registry.ScopeRegistry;

import kotlin.Unit;

import checks.NullChecks;

import notification.di.PendingIntentFactory;

import notification.di.ScanStatsProvider;

import org.koin.core.definition.Kind;
import java.util.Collections;

import org.koin.dsl.ModuleKt;

public final class AppModules {
    /**
     * Passing false as the first argument keeps the module from being created at start, so its
     * singletons are built on first lookup and not when Koin starts.
     */
    public static final Module coreModule = ModuleKt.module(false, CoreModule.instance);
    public static final Module featureModule = ModuleKt.module(false, FeatureModule.instance);

    public static final class CoreModule extends Lambda implements Function1 {
        public static final CoreModule instance = new CoreModule();

        public CoreModule() {
            super(1);
        }

        @Override
        public final Object invoke(Object receiver) {
            Module module = (Module) receiver;
            NullChecks.checkNotNullParameter(module, "$this$module");
            AppConfigProvider appConfigProvider = AppConfigProvider.instance;
            Qualifier koinQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            // Kind.Singleton makes Koin call AppConfigProvider once and cache the result. There is
            // no qualifier, so AppConfig is resolved by its type alone.
            BeanDefinition factory = new BeanDefinition<>(koinQualifier, ClassRefs.classOf(AppConfig.class), null, appConfigProvider, Kind.Singleton, Collections.emptyList());
            // The index key combines the primary type, the qualifier (none here) and the root
            // scope qualifier, and a lookup must produce the same key to find this definition.
            SingleInstanceFactory koinDefinition = android.support.v4.media.session.b_2.i(factory, module, BeanDefinitionKt.indexKey(factory.getPrimaryType(), null, koinQualifier), false);
            // Because the module was built with false above, this branch does not run as
            // configured. It would only queue the singleton for eager creation.
            if (module.getCreatedAtStart()) {
                module.getEagerInstances().add(koinDefinition);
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
            Module module = (Module) receiver;
            NullChecks.checkNotNullParameter(module, "$this$module");
            // MainViewModel is registered under a type qualifier built from AdListener2, so a
            // lookup must pass that same qualifier; a plain lookup by MainViewModel alone produces
            // a different index key and finds nothing.
            TypeQualifier typeQualifier = new TypeQualifier(ClassRefs.classOf(AdListener2.class));
            ViewModelFactory viewModelFactory = ViewModelFactory.instance;
            Qualifier koinQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition factory = new BeanDefinition<>(koinQualifier, ClassRefs.classOf(MainViewModel.class), typeQualifier, viewModelFactory, Kind.Factory, Collections.emptyList());
            com.google.android.gms.internal.ads.a_2.i(factory, module, BeanDefinitionKt.indexKey(factory.getPrimaryType(), typeQualifier, koinQualifier), false);
            IntentFactoryProvider intentFactoryProvider = IntentFactoryProvider.instance;
            // Kind.Factory means each lookup calls the provider again and returns a new
            // NotificationIntentFactory. Nothing is cached.
            BeanDefinition factory2 = new BeanDefinition<>(koinQualifier, ClassRefs.classOf(PendingIntentFactory.class), null, intentFactoryProvider, Kind.Factory, Collections.emptyList());
            com.google.android.gms.internal.ads.a_2.i(factory2, module, BeanDefinitionKt.indexKey(factory2.getPrimaryType(), null, koinQualifier), false);
            ScreenViewModelFactory screenViewModelFactory = ScreenViewModelFactory.instance;
            // ScanStatsProvider requests are served by FeatureInfoProviderImpl instances, which
            // ScreenViewModelFactory builds fresh on every lookup.
            BeanDefinition factory3 = new BeanDefinition<>(koinQualifier, ClassRefs.classOf(ScanStatsProvider.class), null, screenViewModelFactory, Kind.Factory, Collections.emptyList());
            com.google.android.gms.internal.ads.a_2.i(factory3, module, BeanDefinitionKt.indexKey(factory3.getPrimaryType(), null, koinQualifier), false);
            return Unit.INSTANCE;
        }
    }
}

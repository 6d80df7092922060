/*
 * Fills a Koin module with the achievement feature's objects when the module block runs. invoke
 * receives the Module and builds six BeanDefinitions in the root scope, each keyed by its primary
 * class with no qualifier. AchievementsUseCase, StringProvider and AllAchievementsViewModel are
 * factories that make a new instance on each request. AchievementTracker, SettingsRepository and
 * AchievementManager are singletons, and each is added to the eager list when the module is
 * created at start. The factory lambdas in this package build each instance.
 */
package di2;

import achievements.AchievementManager;
import achievements.AchievementTracker;

import achievements.AchievementsUseCase;
import domain.SettingsRepository;
import app.achievements.StringProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import achievements.presentation.AllAchievementsViewModel;

import w4.a0_2;

import org.koin.core.definition.Kind;
import java.util.Collections;
import org.koin.core.module.Module;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * A one-argument Kotlin lambda with one shared INSTANCE, passed to the module builder as the
 * module's body.
 */
public final class AppModuleInit extends Lambda implements Function1 {
    public static final AppModuleInit INSTANCE = new AppModuleInit();

    public AppModuleInit() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        a0_2.r(module, "$this$module");
        // The definition is keyed by the interface AchievementsUseCase, while PageCacheFactory
        // returns an AchievementsUseCaseImpl, so lookups by the interface receive that
        // implementation.
        PageCacheFactory pageCacheFactory = PageCacheFactory.INSTANCE;
        StringQualifier coreScopeQualifiers = ScopeRegistry.Companion.getRootScopeQualifier();
        // Kind.Factory means every request for the type runs the lambda again. The empty list
        // binds no secondary types, so only the primary class finds this definition.
        BeanDefinition factory = new BeanDefinition<>(coreScopeQualifiers, Reflection.getOrCreateKotlinClass(AchievementsUseCase.class), null, pageCacheFactory, Kind.Factory, Collections.emptyList());
        com.google.android.gms.internal.ads.a_2.i(factory, module, BeanDefinitionKt.indexKey(factory.getPrimaryType(), null, coreScopeQualifiers), false);
        PageCacheEntryFactory pageCacheEntryFactory = PageCacheEntryFactory.INSTANCE;
        BeanDefinition factory2 = new BeanDefinition<>(coreScopeQualifiers, Reflection.getOrCreateKotlinClass(StringProvider.class), null, pageCacheEntryFactory, Kind.Factory, Collections.emptyList());
        com.google.android.gms.internal.ads.a_2.i(factory2, module, BeanDefinitionKt.indexKey(factory2.getPrimaryType(), null, coreScopeQualifiers), false);
        StorageServiceFactory storageServiceFactory = StorageServiceFactory.INSTANCE;
        // Kind.Singleton means the lambda runs once per container and later requests reuse that
        // instance.
        BeanDefinition factory3 = new BeanDefinition<>(coreScopeQualifiers, Reflection.getOrCreateKotlinClass(AchievementTracker.class), null, storageServiceFactory, Kind.Singleton, Collections.emptyList());
        SingleInstanceFactory definition = android.support.v4.media.session.b_2.i(factory3, module, BeanDefinitionKt.indexKey(factory3.getPrimaryType(), null, coreScopeQualifiers), false);
        // When the module is created at start, this singleton is built as Koin starts rather than
        // on its first request.
        if (module.getCreatedAtStart()) {
            module.getEagerInstances().add(definition);
        }
        SettingsFactory settingsFactory = SettingsFactory.INSTANCE;
        factory3 = new BeanDefinition<>(coreScopeQualifiers, Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, settingsFactory, Kind.Singleton, Collections.emptyList());
        definition = android.support.v4.media.session.b_2.i(factory3, module, BeanDefinitionKt.indexKey(factory3.getPrimaryType(), null, coreScopeQualifiers), false);
        if (module.getCreatedAtStart()) {
            module.getEagerInstances().add(definition);
        }
        ContextServiceFactory contextServiceFactory = ContextServiceFactory.INSTANCE;
        // StorageServiceFactory resolves AchievementManager from the scope, so the tracker
        // registered above depends on this definition being present.
        factory3 = new BeanDefinition<>(coreScopeQualifiers, Reflection.getOrCreateKotlinClass(AchievementManager.class), null, contextServiceFactory, Kind.Singleton, Collections.emptyList());
        definition = android.support.v4.media.session.b_2.i(factory3, module, BeanDefinitionKt.indexKey(factory3.getPrimaryType(), null, coreScopeQualifiers), false);
        if (module.getCreatedAtStart()) {
            module.getEagerInstances().add(definition);
        }
        ViewModelFactory viewModelFactory = ViewModelFactory.INSTANCE;
        // The view model is a factory too, so each request makes a new AllAchievementsViewModel
        // over a new AchievementsUseCase.
        BeanDefinition factory4 = new BeanDefinition<>(coreScopeQualifiers, Reflection.getOrCreateKotlinClass(AllAchievementsViewModel.class), null, viewModelFactory, Kind.Factory, Collections.emptyList());
        com.google.android.gms.internal.ads.a_2.i(factory4, module, BeanDefinitionKt.indexKey(factory4.getPrimaryType(), null, coreScopeQualifiers), false);
        // The module is filled in place, so the lambda returns only Unit.
        return Unit.INSTANCE;
    }
}

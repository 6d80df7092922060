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

public final class AppModuleInit extends Lambda implements Function1 {
    public static final AppModuleInit INSTANCE = new AppModuleInit();

    public AppModuleInit() {
        super(1);
    }

    /**
     * Registers six definitions, each keyed by a Kotlin class with a null qualifier and the same
     * scope qualifier ph.a_2.f.
     */
    @Override
    public final Object invoke(Object obj) {
        mh.a_2 module = (mh.a_2) obj;
        a0_2.r(module, "$this$module");
        PageCacheFactory pageCacheFactory = PageCacheFactory.INSTANCE;
        oh.b_2 coreScopeQualifiers = ph.a_2.f;
        // Keyed by the AchievementsUseCase interface rather than the Impl, because
        // ViewModelFactory looks it up by that type.
        ih.a_2 factory = new ih.a_2<>(coreScopeQualifiers, Reflection.getOrCreateKotlinClass(AchievementsUseCase.class), null, pageCacheFactory, 2);
        com.google.android.gms.internal.ads.a_2.i(factory, module, m7.e_2.y0(factory.b, null, coreScopeQualifiers), false);
        PageCacheEntryFactory pageCacheEntryFactory = PageCacheEntryFactory.INSTANCE;
        ih.a_2 factory2 = new ih.a_2<>(coreScopeQualifiers, Reflection.getOrCreateKotlinClass(StringProvider.class), null, pageCacheEntryFactory, 2);
        com.google.android.gms.internal.ads.a_2.i(factory2, module, m7.e_2.y0(factory2.b, null, coreScopeQualifiers), false);
        StorageServiceFactory storageServiceFactory = StorageServiceFactory.INSTANCE;
        // Definitions built with 1 go through b_2.i and join module.b only while module.a is set;
        // those built with 2 skip that list. The lambdas built with 1 use the "$this$single"
        // label, and those built with 2 use "$this$factory" or "$this$viewModel".
        ih.a_2 factory3 = new ih.a_2<>(coreScopeQualifiers, Reflection.getOrCreateKotlinClass(AchievementTracker.class), null, storageServiceFactory, 1);
        kh.d_2 definition = android.support.v4.media.session.b_2.i(factory3, module, m7.e_2.y0(factory3.b, null, coreScopeQualifiers), false);
        if (module.a) {
            module.b.add(definition);
        }
        SettingsFactory settingsFactory = SettingsFactory.INSTANCE;
        // factory3 and definition are reassigned here after the previous values were already
        // handed to the module.
        factory3 = new ih.a_2<>(coreScopeQualifiers, Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, settingsFactory, 1);
        definition = android.support.v4.media.session.b_2.i(factory3, module, m7.e_2.y0(factory3.b, null, coreScopeQualifiers), false);
        if (module.a) {
            module.b.add(definition);
        }
        ContextServiceFactory contextServiceFactory = ContextServiceFactory.INSTANCE;
        // Registered after AchievementTracker, which needs it. Order does not matter, because
        // every lambda resolves its dependencies only when invoked.
        factory3 = new ih.a_2<>(coreScopeQualifiers, Reflection.getOrCreateKotlinClass(AchievementManager.class), null, contextServiceFactory, 1);
        definition = android.support.v4.media.session.b_2.i(factory3, module, m7.e_2.y0(factory3.b, null, coreScopeQualifiers), false);
        if (module.a) {
            module.b.add(definition);
        }
        ViewModelFactory viewModelFactory = ViewModelFactory.INSTANCE;
        // Keyed by AllAchievementsViewModel, which ViewModelFactory builds from the
        // AchievementsUseCase registered first.
        ih.a_2 factory4 = new ih.a_2<>(coreScopeQualifiers, Reflection.getOrCreateKotlinClass(AllAchievementsViewModel.class), null, viewModelFactory, 2);
        com.google.android.gms.internal.ads.a_2.i(factory4, module, m7.e_2.y0(factory4.b, null, coreScopeQualifiers), false);
        return Unit.INSTANCE;
    }
}

/*
 * A Koin factory lambda that builds an OnboardingScanningViewModel from the scope passed as its
 * first argument. The first constructor value comes from applying t_2.p to that scope. Every other
 * value is resolved from the scope by its class, with no qualifier or parameters, and is cast to
 * the type its position expects. These include file and memory sources, cache and junk cleaners,
 * the analytics tracker and the preference store. The second argument is never read.
 */
package app.di6;

import app.analytics.AnalyticsTracker;

import app.junk.logs.LogEntityProvider;
import app.junk.logs.JunkFileRemover;
import app.junk.logs.MemoryLogStatsProvider;

import app.junk.memory.JunkRemover;
import app.junk.memory.MemoryInfoProvider;
import app.junk.memory.PackageProvider;

import app.apk.ApkFilesSource;
import app.apk.JunkDeleter;
import app.apk.MemoryUsageSource;

import app.settings.PreferenceStore;

import coroutine.context.t_2;

import junk.JunkCleaner;
import junk.MemoryInfoSource;
import junk.TempFilesSource;

import junk.cache.CacheCleaner;
import junk.cache.CacheRepository;
import junk.cache.GetCacheOfAppsUseCase;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import onboarding.scanning.OnboardingScanningViewModel;

import org.koin.core.scope.Scope;

public final class HomeViewModelFactory extends Lambda implements Function2 {
    /**
     * This single shared instance is what AppModules registers for OnboardingScanningViewModel.
     */
    public static final HomeViewModelFactory instance = new HomeViewModelFactory();

    public HomeViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // The receiver must be a Koin Scope; any other object fails the cast with a
        // ClassCastException.
        Scope viewModelSope = (Scope) receiver;
        // Dependencies resolve left to right in constructor order. If any type has no definition
        // visible from this scope, Koin's get throws and no view model is built.
        return new OnboardingScanningViewModel(
                t_2.p(viewModelSope),
                (GetCacheOfAppsUseCase) viewModelSope.get(Reflection.getOrCreateKotlinClass(GetCacheOfAppsUseCase.class), null, null),
                (ApkFilesSource) viewModelSope.get(Reflection.getOrCreateKotlinClass(ApkFilesSource.class), null, null),
                (TempFilesSource) viewModelSope.get(Reflection.getOrCreateKotlinClass(TempFilesSource.class), null, null),
                (PackageProvider) viewModelSope.get(Reflection.getOrCreateKotlinClass(PackageProvider.class), null, null),
                (LogEntityProvider) viewModelSope.get(Reflection.getOrCreateKotlinClass(LogEntityProvider.class), null, null),
                (CacheRepository) viewModelSope.get(Reflection.getOrCreateKotlinClass(CacheRepository.class), null, null),
                (MemoryUsageSource) viewModelSope.get(Reflection.getOrCreateKotlinClass(MemoryUsageSource.class), null, null),
                (MemoryInfoSource) viewModelSope.get(Reflection.getOrCreateKotlinClass(MemoryInfoSource.class), null, null),
                (MemoryInfoProvider) viewModelSope.get(Reflection.getOrCreateKotlinClass(MemoryInfoProvider.class), null, null),
                (MemoryLogStatsProvider) viewModelSope.get(Reflection.getOrCreateKotlinClass(MemoryLogStatsProvider.class), null, null),
                (CacheCleaner) viewModelSope.get(Reflection.getOrCreateKotlinClass(CacheCleaner.class), null, null),
                (JunkDeleter) viewModelSope.get(Reflection.getOrCreateKotlinClass(JunkDeleter.class), null, null),
                (JunkCleaner) viewModelSope.get(Reflection.getOrCreateKotlinClass(JunkCleaner.class), null, null),
                (JunkRemover) viewModelSope.get(Reflection.getOrCreateKotlinClass(JunkRemover.class), null, null),
                (JunkFileRemover) viewModelSope.get(Reflection.getOrCreateKotlinClass(JunkFileRemover.class), null, null),
                (AnalyticsTracker) viewModelSope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null),
                (PreferenceStore) viewModelSope.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null)
        );
    }
}

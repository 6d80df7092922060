package app.di5;

import android.content.Context;

import coroutine.context.ModuleUtils;

import kotlin.jvm.functions.Function2;

import runtime.ClassRefs;

import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import checks.NullChecks;

import ram.usecase.RunningAppsUseCase;

import junk.cache.CacheRepository;

import app.antivirus.AntivirusSource;

/**
 * Koin factory body for ScanStatsProvider. It gathers the Android context plus a
 * RunningAppsUseCase, a CacheRepository and an AntivirusSource from the scope, then returns a new
 * FeatureInfoProviderImpl built from them. AppModules.FeatureModule registers it as a Factory, so
 * every lookup resolves the three dependencies again. Koin throws if any of them is not defined in
 * a loaded module.
 */
public final class ScreenViewModelFactory extends Lambda implements Function2 {
    public static final ScreenViewModelFactory instance = new ScreenViewModelFactory();

    public ScreenViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        NullChecks.checkNotNullParameter(factory, "$this$factory");
        NullChecks.checkNotNullParameter(it, "it");
        Context context = ModuleUtils.androidContext(factory);
        // Each lookup returns Object and is cast only in the constructor call below. A definition
        // of the wrong type for one of these keys would fail there with a ClassCastException.
        Object runningAppsUseCase = factory.get(ClassRefs.classOf(RunningAppsUseCase.class), null, null);
        Object cacheRepository = factory.get(ClassRefs.classOf(CacheRepository.class), null, null);
        Object antivirusSource = factory.get(ClassRefs.classOf(AntivirusSource.class), null, null);
        return new FeatureInfoProviderImpl(context, (RunningAppsUseCase) runningAppsUseCase, (CacheRepository) cacheRepository, (AntivirusSource) antivirusSource);
    }
}

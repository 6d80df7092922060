/*
 * Koin factory that builds a GetRamRunAppsUseCaseImpl from the AppsRepository and IgnoreListStore
 * singletons. AppModuleInit binds it to RunningAppsUseCase, which the RAM scan view model
 * requests.
 */
package app.di4;

import apps.AppsRepository;

import apps.IgnoreListStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import mf.t_2;

import ram.usecase.GetRamRunAppsUseCaseImpl;

import w4.a0_2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class ScanFactoryDefinition extends Lambda implements Function2 {
    public static final ScanFactoryDefinition INSTANCE = new ScanFactoryDefinition();

    public ScanFactoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        a0_2.r(factory, "$this$factory");
        a0_2.r(it, "it");
        // The repository comes first and the store second. Both are the module's cached
        // singletons, so every use case built here shares them.
        return new GetRamRunAppsUseCaseImpl((AppsRepository) factory.get(t_2.a(AppsRepository.class), null, null), (IgnoreListStore) factory.get(t_2.a(IgnoreListStore.class), null, null));
    }
}

/*
 * Koin factory that builds an ActionUseCaseImpl from the scope's AppsManager and IgnoreListStore.
 * AppModuleInit binds it to ActionUseCase, so every lookup yields a new use case.
 */
package app.di4;

import apps.IgnoreListStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import mf.t_2;

import apps.AppsManager;

import ram.usecase.ActionUseCaseImpl;

import w4.a0_2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class ActionFactoryDefinition extends Lambda implements Function2 {
    public static final ActionFactoryDefinition INSTANCE = new ActionFactoryDefinition();

    public ActionFactoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        a0_2.r(factory, "$this$factory");
        a0_2.r(it, "it");
        // Both lookups pass no qualifier and no parameters. The IgnoreListStore comes from the
        // module's singleton, so every use case built here shares one store.
        return new ActionUseCaseImpl(
                (AppsManager) factory.get(t_2.a(AppsManager.class), null, null),
                (IgnoreListStore) factory.get(t_2.a(IgnoreListStore.class), null, null)
        );
    }
}

/*
 * Koin factory that builds a FilterAppsUseCase over the shared IgnoreListStore singleton.
 * AppModuleInit binds it to UpdateIgnoreListUseCase, so the ignore-list view model gets a use case
 * holding the same store the scan use cases receive.
 */
package app.di4;

import apps.IgnoreListStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import mf.t_2;

import ram.usecase.FilterAppsUseCase;

import w4.a0_2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class FilterFactoryDefinition extends Lambda implements Function2 {
    public static final FilterFactoryDefinition INSTANCE = new FilterFactoryDefinition();

    public FilterFactoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        a0_2.r(factory, "$this$factory");
        a0_2.r(it, "it");
        return new FilterAppsUseCase((IgnoreListStore) factory.get(t_2.a(IgnoreListStore.class), null, null));
    }
}

/*
 * Koin factory that returns a new IgnoreListStoreImpl on each lookup and takes nothing from the
 * scope. AppModuleInit registers it as the Converter named mapperAppEntity, which
 * RunningAppsRepositoryImpl receives.
 */
package app.di4;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import prirevia.IgnoreListStoreImpl;

import w4.a0_2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class ProviderFactoryDefinition extends Lambda implements Function2 {
    public static final ProviderFactoryDefinition INSTANCE = new ProviderFactoryDefinition();

    public ProviderFactoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        a0_2.r(factory, "$this$factory");
        a0_2.r(it, "it");
        return new IgnoreListStoreImpl();
    }
}

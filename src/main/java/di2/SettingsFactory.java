/*
 * Koin singleton body for SettingsRepository. It builds a SettingsRepositoryImpl and uses neither
 * the scope nor the parameters to do so.
 */
package di2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import settings.SettingsRepositoryImpl;

import w4.a0_2;

public final class SettingsFactory extends Lambda implements Function2 {
    public static final SettingsFactory INSTANCE = new SettingsFactory();

    public SettingsFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        a0_2.r(scope, "$this$single");
        a0_2.r(it, "it");
        // AppModuleInit registers this as a singleton, so the repository is constructed once per
        // container.
        return new SettingsRepositoryImpl();
    }
}

/*
 * Creates the AchievementManager for the singleton definition in AppModuleInit. Its only input is
 * t_2.p applied to the scope.
 */
package di2;

import achievements.AchievementManager;

import coroutine.context.t_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import w4.a0_2;

public final class ContextServiceFactory extends Lambda implements Function2 {
    public static final ContextServiceFactory INSTANCE = new ContextServiceFactory();

    public ContextServiceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        a0_2.r(scope, "$this$single");
        a0_2.r(it, "it");
        // As a singleton body, this runs once per container; the parameters holder takes no part
        // in building the manager.
        return new AchievementManager(t_2.p(scope));
    }
}

/*
 * Koin singleton definition for IgnoreListStore. It returns an AppPreferences built from t_2.q
 * applied to the scope, and AppModuleInit caches that one instance for every use case that needs
 * the store.
 */
package app.di4;

import coroutine.context.t_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import prirevia.AppPreferences;

import w4.a0_2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class IdSingleDefinition extends Lambda implements Function2 {
    public static final IdSingleDefinition INSTANCE = new IdSingleDefinition();

    public IdSingleDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        a0_2.r(single, "$this$single");
        a0_2.r(it, "it");
        return new AppPreferences(t_2.q(single));
    }
}

/*
 * Supplies the Koin singleton builder for NotificationPrefs: it hands both arguments to a0_2.r,
 * then builds a new NotificationPrefs from what t_2.q returns for the scope.
 */
package notification.di;

import app.notification.NotificationPrefs;

import coroutine.context.t_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import w4.a0_2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class ContextStoreFactory extends Lambda implements Function2 {

    /**
     * The stateless lambda that NotificationModuleDefinition registers for NotificationPrefs.
     */
    public static final ContextStoreFactory INSTANCE = new ContextStoreFactory();

    public ContextStoreFactory() {
        // The 2 is the lambda's arity, matching the scope and parameter holder that invoke
        // receives.
        super(2);
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        ParametersHolder parametersHolder = (ParametersHolder) it;
        a0_2.r((Scope) $this$single, "$this$single");
        a0_2.r(parametersHolder, "it");
        return new NotificationPrefs(t_2.q((Scope) $this$single));
    }
}

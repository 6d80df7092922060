/*
 * Koin factory body that creates a NotificationIntentFactory bound to the Context resolved from
 * the current scope. It is registered in AppModules.FeatureModule as the source of
 * PendingIntentFactory, so each lookup runs invoke again and returns a new instance.
 */
package app.di5;

import android.content.Context;

import kotlin.jvm.functions.Function2;

import runtime.ClassRefs;

import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import checks.NullChecks;

public final class IntentFactoryProvider extends Lambda implements Function2 {
    public static final IntentFactoryProvider instance = new IntentFactoryProvider();

    public IntentFactoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        NullChecks.checkNotNullParameter(factory, "$this$factory");
        NullChecks.checkNotNullParameter(it, "it");
        // The Context comes from the androidContext registered on startup. If it is not defined,
        // Koin throws during this lookup.
        return new NotificationIntentFactory((Context) factory.get(ClassRefs.classOf(Context.class), null, null));
    }
}

/*
 * Koin singleton definition that builds the one RunningAppsRepositoryImpl bound to AppsRepository.
 * It uses the AppsManager, the Converter named mapperAppEntity and the Android Context.
 */
package app.di4;

import android.content.Context;

import app.model2.Converter;

import apps.AppsManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import mf.t_2;

import prirevia.RunningAppsRepositoryImpl;

import w4.a0_2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;

public final class ContextSingleDefinition extends Lambda implements Function2 {
    public ContextSingleDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        a0_2.r(single, "$this$single");
        a0_2.r(it, "it");
        // The Converter lookup must carry the mapperAppEntity name, because an unnamed Converter
        // lookup matches neither registered converter. This definition has no shared INSTANCE, so
        // AppModuleInit creates it with new.
        return new RunningAppsRepositoryImpl(
                (AppsManager) single.get(t_2.a(AppsManager.class), null, null),
                (Converter) single.get(t_2.a(Converter.class), QualifierKt.named("mapperAppEntity"), null),
                (Context) single.get(t_2.a(Context.class), null, null)
        );
    }
}

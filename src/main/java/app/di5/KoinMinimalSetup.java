/*
 * Starts Koin with a reduced module set: it binds the application context, then loads only the
 * core module and the test analytics module. Feature, view-model and other modules that KoinSetup
 * loads are absent here, so lookups for their types fail under this setup.
 */
package app.di5;

import android.content.Context;

import com.ixlaro.app.AppCleaner;

import app.analytics.AnalyticsModules;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import checks.NullChecks;

import kotlin.Unit;

import org.koin.core.KoinApplication;

import org.koin.android.ext.koin.KoinExtKt;

public final class KoinMinimalSetup extends Lambda implements Function1 {

    /**
     * Supplies the application context when invoke runs; it must be non-null by then.
     */
    public final AppCleaner appCleaner;

    @Override
    public final Object invoke(Object receiver) {
        KoinApplication startKoin = (KoinApplication) receiver;
        NullChecks.checkNotNullParameter(startKoin, "$this$startKoin");
        Context applicationContext = this.appCleaner.getApplicationContext();
        NullChecks.checkNotNullExpressionValue(applicationContext, "applicationContext");
        // Registers Context in Koin so that definitions which look up the Android context, such as
        // AppConfigProvider, can resolve it later.
        KoinExtKt.androidContext(startKoin, applicationContext);
        startKoin.modules(AppModules.coreModule, AnalyticsModules.testModule);
        return Unit.INSTANCE;
    }

    public KoinMinimalSetup(AppCleaner appCleaner) {
        super(1);
        this.appCleaner = appCleaner;
    }
}

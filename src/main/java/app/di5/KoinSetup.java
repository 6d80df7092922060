/*
 * Koin startup block for the full app: it registers the application context, then loads every
 * application module in one modules call, including both modules from app.di5.AppModules and the
 * production analytics module. KoinMinimalSetup is the reduced form, which uses the test analytics
 * module and leaves out all feature modules. Definitions resolve lazily, so a type defined in any
 * of these modules can depend on a type from another one, as long as both are in this list.
 */
package app.di5;

import android.content.Context;

import com.ixlaro.app.AppCleaner;

import factories.FactoryModules;

import app.analytics.AnalyticsModules;

import app.di2.ViewModelModule;

import app.settings.VpnModule;

import antivirus.AntivirusModule;

import billing.BillingModule;

import di2.AppModuleKt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import checks.NullChecks;

import kotlin.Unit;

import notification.di.NotificationModule;

import remoteconfig.RemoteConfigModule;

import viewmodel.ViewModelModules;

import shared.SharedModules;

import data.DataModules;

import storage.StorageModules;

import ui.UiModules;

import logging.LoggingModules;

import org.koin.core.KoinApplication;

import org.koin.android.ext.koin.KoinExtKt;

public final class KoinSetup extends Lambda implements Function1 {

    /**
     * Source of the application context bound into Koin. It is read only when the start block
     * runs.
     */
    public final AppCleaner appCleaner;

    @Override
    public final Object invoke(Object receiver) {
        KoinApplication startKoin = (KoinApplication) receiver;
        NullChecks.checkNotNullParameter(startKoin, "$this$startKoin");
        Context applicationContext = this.appCleaner.getApplicationContext();
        NullChecks.checkNotNullExpressionValue(applicationContext, "applicationContext");
        // The context has to be registered because several providers resolve Context or call
        // androidContext when they are first looked up.
        KoinExtKt.androidContext(startKoin, applicationContext);
        // Each module in this list contributes definitions to one shared registry. A dependency
        // that a definition needs, such as BillingService for MainViewModel, is found only if a
        // module that defines it appears here.
        startKoin.modules(AppModules.coreModule, AppModules.featureModule, ViewModelModule.module, app.di3.AppModules.appModule, AnalyticsModules.productionModule, app.di4.AppModules.appModule, SharedModules.module, DataModules.module, di.KoinModules.appModule, StorageModules.module, AntivirusModule.module, UiModules.module, ViewModelModules.viewModelModule, AppModuleKt.appModule, VpnModule.module, NotificationModule.appModule, BillingModule.billingModule, app.banner2.AppModules.module, RemoteConfigModule.module, LoggingModules.module, app.permission.setup.AppModules.appModule, app.di.AppModules.appModule, FactoryModules.module, app.di6.AppModules.appModule);
        return Unit.INSTANCE;
    }

    public KoinSetup(AppCleaner appCleaner) {
        super(1);
        this.appCleaner = appCleaner;
    }
}

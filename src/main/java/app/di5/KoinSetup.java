package app.di5;

import android.content.Context;

import com.ixlaro.app.AppCleaner;

import factories.FactoryModules;

import app.analytics.AnalyticsModules;

import app.di2.ViewModelModule;

import injection.InjectionModules;

import domain.DomainModules;

import services.ServiceModules;

import features.FeatureModules;

import permission.PermissionModules;

import banner.BannerModules;

import app.settings.VpnModule;

import antivirus.AntivirusModule;

import billing.BillingModule;

import di2.AppModuleKt;

import runtime.LambdaBase;

import functions.OneArgFunction;

import checks.NullChecks;

import core.UnitValue;

import notification.di.NotificationModule;

import remoteconfig.RemoteConfigModule;

import repository.RepositoryModules;

import viewmodel.ViewModelModules;

import shared.SharedModules;

import data.DataModules;

import storage.StorageModules;

import ui.UiModules;

import logging.LoggingModules;

import koinstart.KoinStartContext;

import koinandroid.KoinAndroidSupport;

/**
 * Koin start block for the full app: binds the application context, then registers every module
 * the app resolves from. invoke receives the start context as its only argument.
 */
public final class KoinSetup extends LambdaBase implements OneArgFunction {

    public final AppCleaner appCleaner;

    @Override
    public final Object invoke(Object receiver) {
        KoinStartContext startKoin = (KoinStartContext) receiver;
        NullChecks.checkNotNullParameter(startKoin, "$this$startKoin");
        Context applicationContext = this.appCleaner.getApplicationContext();
        NullChecks.checkNotNullExpressionValue(applicationContext, "applicationContext");
        // Binds the application context so that definitions calling androidContext, such as
        // AppConfigProvider and ScreenViewModelFactory, can resolve it.
        KoinAndroidSupport.androidContext(startKoin, applicationContext);
        // A module left out of this list is not registered by this setup. coreModule and
        // featureModule come from AppModules in this package.
        startKoin.modules(AppModules.coreModule, AppModules.featureModule, ViewModelModule.module, ServiceModules.appModule, AnalyticsModules.productionModule, DomainModules.appModule, SharedModules.module, DataModules.module, RepositoryModules.appModule, StorageModules.module, AntivirusModule.module, UiModules.module, ViewModelModules.viewModelModule, AppModuleKt.appModule, VpnModule.module, NotificationModule.appModule, BillingModule.billingModule, BannerModules.module, RemoteConfigModule.module, LoggingModules.module, PermissionModules.appModule, InjectionModules.appModule, FactoryModules.module, FeatureModules.appModule);
        return UnitValue.instance;
    }

    /**
     * super(1) sets the lambda's arity, which matches the single argument invoke takes.
     */
    public KoinSetup(AppCleaner appCleaner) {
        super(1);
        this.appCleaner = appCleaner;
    }
}

/*
 * Koin single-definition builder that creates the AdManager registered under the AdHost type. Its
 * first argument is the Scope it resolves from, and its second holds the definition parameters,
 * which are only checked for null. It takes the Android context and the analytics tracker, billing
 * service, ad preferences and app config from that scope, each looked up by class with no
 * qualifier, and passes them to AdManager.
 */
package app.di3;

import android.content.Context;

import app.ads.AdManager;

import app.ads.AdPrefs;

import app.analytics.AnalyticsTracker;

import app.model2.AppConfig;

import billing.BillingService;

import coroutine.context.ModuleUtils;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class AdManagerFactory extends Lambda implements Function2 {
  public static final AdManagerFactory INSTANCE = new AdManagerFactory();
  
  public AdManagerFactory() {
    // Arity 2 matches Koin's two-argument definition lambda.
    super(2);
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2) {
    Intrinsics.checkNotNullParameter(paramObject1, "$this$single");
    Intrinsics.checkNotNullParameter(paramObject2, "it");
    Scope scope = (Scope)paramObject1;
    Context context = ModuleUtils.androidContext(scope);
    AnalyticsTracker analyticsTracker = (AnalyticsTracker)scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
    BillingService billingService = (BillingService)scope.get(Reflection.getOrCreateKotlinClass(BillingService.class), null, null);
    AdPrefs adPrefs = (AdPrefs)scope.get(Reflection.getOrCreateKotlinClass(AdPrefs.class), null, null);
    AppConfig appConfig = (AppConfig)scope.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null);
    return new AdManager(context, 
        adPrefs, 
        analyticsTracker, 
        appConfig, 
        billingService);
  }
}

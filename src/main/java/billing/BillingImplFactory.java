/*
 * Builds the BillingImpl instance that BillingModuleDefinition registers as the BillingService
 * single. Koin calls invoke with the resolving scope and its parameters. The parameters are only
 * null-checked. Every dependency comes from scope.get, plus two fields read from one AppConfig
 * lookup.
 */
package billing;

import app.analytics.AnalyticsTracker;

import app.di.NamedItem;

import app.model2.AppConfig;

import billing3.SelnodexBillingController;
import billing3.CaltaliaManager;
import billing3.BillingController;

import com.ixlaro.billing.internal.BillingImpl;

import coroutine.context.ModuleUtils;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import remoteconfig.RemoteConfigSettings;

import org.koin.core.scope.Scope;

public final class BillingImplFactory extends Lambda implements Function2 {
   /**
    * One shared instance is passed to the BillingService BeanDefinition; it keeps no state between
    * calls.
    */
   public static final BillingImplFactory INSTANCE = new BillingImplFactory();

   @Override
   public final Object invoke(Object scopeArg, Object parametersArg) {
      Scope scope = (Scope)scopeArg;
      ParametersHolder parameters = (ParametersHolder)parametersArg;
      Intrinsics.checkNotNullParameter(scope, "$this$single");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // AppConfig is resolved once and supplies both the RSA key string and the default purchase
      // ids passed below.
      AppConfig cfg = (AppConfig)scope.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null);
      // The controller list holds the CaltaliaManager single first and the SelnodexBillingController
      // single second. Both are resolved through the scope, so BillingImpl shares the instances
      // that other consumers get. NamedItem, AnalyticsTracker and RemoteConfigSettings must also
      // be registered.
      return new BillingImpl(ModuleUtils.androidContext(scope), cfg.encodedRsaPublicKey,
              CollectionsKt.listOf(new BillingController[]{(BillingController)scope.get(Reflection.getOrCreateKotlinClass(CaltaliaManager.class), null, null),
              (BillingController)scope.get(Reflection.getOrCreateKotlinClass(SelnodexBillingController.class), null, null)}),
              (NamedItem)scope.get(Reflection.getOrCreateKotlinClass(NamedItem.class), null, null), cfg.defaultPurchaseIds,
              (AnalyticsTracker)scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null),
              (RemoteConfigSettings)scope.get(Reflection.getOrCreateKotlinClass(RemoteConfigSettings.class), null, null));
   }

   public BillingImplFactory() {
      // The arity 2 matches Function2, the scope plus the parameters Koin passes to a definition
      // body.
      super(2);
   }
}

/*
 * Koin single body whose CaltaliaManager is reached three ways: as its own type, as PaywallEvents
 * through the mapping BillingModuleDefinition adds, and as the first controller BillingImplFactory
 * hands to BillingImpl.
 */
package billing;

import app.analytics.AnalyticsTracker;

import app.model2.AppConfig;

import billing2.BillingDatabase;

import billing3.CaltaliaManager;

import coroutine.context.ModuleUtils;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

/**
 * Body of the CaltaliaManager single. AppConfig supplies the Caltalia key and user id.
 */
public final class PurchaseUseCaseFactory extends Lambda implements Function2 {
   public static final PurchaseUseCaseFactory INSTANCE = new PurchaseUseCaseFactory();

   @Override
   public final Object invoke(Object scopeArg, Object parametersArg) {
      Scope scope = (Scope)scopeArg;
      ParametersHolder parameters = (ParametersHolder)parametersArg;
      Intrinsics.checkNotNullParameter(scope, "$this$single");
      Intrinsics.checkNotNullParameter(parameters, "it");
      AppConfig config = (AppConfig)scope.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null);
      // The BillingDatabase comes from the BillingRepositoryFactory single, so it is the same
      // instance any other lookup gets. AnalyticsTracker has to be registered elsewhere, because
      // the billing module does not define it.
      return new CaltaliaManager(ModuleUtils.androidContext(scope), config.caltaliaApiKey, config.userId, (BillingDatabase)scope.get(Reflection.getOrCreateKotlinClass(BillingDatabase.class), null, null), (AnalyticsTracker)scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
   }

   public PurchaseUseCaseFactory() {
      // The arity 2 matches the scope and parameters Koin passes in.
      super(2);
   }
}

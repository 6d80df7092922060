/*
 * Koin single body registered under SelnodexBillingController. BillingImplFactory resolves this
 * same instance as the second controller in BillingImpl's list.
 */
package billing;

import app.model2.AppConfig;

import billing3.SelnodexBillingController;

import coroutine.context.ModuleUtils;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

/**
 * Body of the SelnodexBillingController single. It is built from the Android context plus the Selnodex
 * key and user id from AppConfig.
 */
public final class ProductUseCaseFactory extends Lambda implements Function2 {
   public static final ProductUseCaseFactory INSTANCE = new ProductUseCaseFactory();

   @Override
   public final Object invoke(Object scopeArg, Object parametersArg) {
      Scope scope = (Scope)scopeArg;
      ParametersHolder parameters = (ParametersHolder)parametersArg;
      Intrinsics.checkNotNullParameter(scope, "$this$single");
      // The parameters are checked for null but not otherwise used.
      Intrinsics.checkNotNullParameter(parameters, "it");
      // AppConfig must be registered in a module reachable from this scope, or scope.get fails.
      AppConfig config = (AppConfig)scope.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null);
      return new SelnodexBillingController(ModuleUtils.androidContext(scope), config.selnodexApiKey, config.userId);
   }

   public ProductUseCaseFactory() {
      super(2);
   }
}

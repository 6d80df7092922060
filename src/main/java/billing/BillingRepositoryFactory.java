/*
 * Koin single body that builds the BillingDatabase from the scope's Android context.
 * PurchaseUseCaseFactory resolves this same instance when it builds CaltaliaManager.
 */
package billing;

import billing2.BillingDatabase;

import coroutine.context.ModuleUtils;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

public final class BillingRepositoryFactory extends Lambda implements Function2 {
   public static final BillingRepositoryFactory INSTANCE = new BillingRepositoryFactory();

   public BillingRepositoryFactory() {
      // The arity 2 matches the scope and parameters Koin passes in.
      super(2);
   }

   @Override
   public final Object invoke(Object scopeArg, Object parametersArg) {
      Scope scope = (Scope)scopeArg;
      ParametersHolder parameters = (ParametersHolder)parametersArg;
      Intrinsics.checkNotNullParameter(scope, "$this$single");
      // The parameters are checked for null but not otherwise used.
      Intrinsics.checkNotNullParameter(parameters, "it");
      return new BillingDatabase(ModuleUtils.androidContext(scope));
   }
}

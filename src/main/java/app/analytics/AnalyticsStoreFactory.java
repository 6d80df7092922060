/*
 * Koin definition body for the AnalyticsPrefs singleton that AnalyticsModuleSetup registers and
 * AnalyticsImplFactory reads. It builds the prefs only from a value obtained through the scope,
 * and Koin calls it once per scope because the definition is a singleton.
 */
package app.analytics;

import app.analytics2.AnalyticsPrefs;

import coroutine.context.t_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import w4.a0_2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class AnalyticsStoreFactory extends Lambda implements Function2 {
   public static final AnalyticsStoreFactory INSTANCE = new AnalyticsStoreFactory();

   @Override
   public final Object invoke(Object o, Object o1) {
      Scope scope = (Scope) o;
      ParametersHolder parameters = (ParametersHolder) o1;
      a0_2.r(scope, "$this$single");
      a0_2.r(parameters, "it");
      return new AnalyticsPrefs(t_2.q(scope));
   }

   public AnalyticsStoreFactory() {
      super(2);
   }
}

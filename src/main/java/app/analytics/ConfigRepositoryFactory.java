/*
 * Koin definition body for the tracker that DataModuleSetup registers: it resolves AppConfig from
 * the scope and builds the tracker from the Android Application plus the config's userId and
 * yandexKey fields.
 */
package app.analytics;

import analytics.YandexTracker;

import app.model2.AppConfig;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import mf.t_2;

import w4.a0_2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import org.koin.android.ext.koin.ModuleExtKt;

public final class ConfigRepositoryFactory extends Lambda implements Function2 {
   public static final ConfigRepositoryFactory INSTANCE = new ConfigRepositoryFactory();

   @Override
   public final Object invoke(Object o, Object o1) {
      Scope scope = (Scope) o;
      ParametersHolder parameters = (ParametersHolder) o1;
      a0_2.r(scope, "$this$single");
      a0_2.r(parameters, "it");
      AppConfig config = (AppConfig) scope.get(t_2.a(AppConfig.class), null, null);
      // androidApplication throws if Koin was started without an Android context; the two config
      // fields are read when the singleton is built, which for this eagerly created module is at
      // Koin start.
      return new YandexTracker(ModuleExtKt.androidApplication(scope), config.userId, config.yandexKey);
   }

   public ConfigRepositoryFactory() {
      super(2);
   }
}

/*
 * Koin definition body that builds the object AnalyticsModuleSetup registers as the
 * AnalyticsTracker singleton. It reads the Application, AppConfig, NamedItem and AnalyticsPrefs
 * from the scope Koin passes and hands all four to a new AnalyticsImpl.
 */
package app.analytics;

import android.app.Application;

import app.analytics2.AnalyticsPrefs;

import app.di.NamedItem;

import app.model2.AppConfig;

import coroutine.context.t_2;

import com.ixlaro.analytics.internal.AnalyticsImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import w4.a0_2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class AnalyticsImplFactory extends Lambda implements Function2 {
   public static final AnalyticsImplFactory INSTANCE = new AnalyticsImplFactory();

   @Override
   public final Object invoke(Object o, Object o1) {
      Scope scope = (Scope) o;
      ParametersHolder parameters = (ParametersHolder) o1;
      a0_2.r(scope, "$this$single");
      a0_2.r(parameters, "it");
      Application application = t_2.p(scope);
      // Each get asks for its type with no qualifier and no parameters; Koin throws if a type has
      // no definition in the scope, so creating the tracker fails until all three are registered.
      AppConfig config = (AppConfig) scope.get(mf.t_2.a(AppConfig.class), null, null);
      NamedItem namedItem = (NamedItem) scope.get(mf.t_2.a(NamedItem.class), null, null);
      AnalyticsPrefs prefs = (AnalyticsPrefs) scope.get(mf.t_2.a(AnalyticsPrefs.class), null, null);
      return new AnalyticsImpl(application, config, prefs, namedItem);
   }

   public AnalyticsImplFactory() {
      super(2);
   }
}
